/*
 * A seek bar whose progress track and thumb are both tinted at construction with the stored color
 * resource.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.talnotix.speedometer.App;

@SuppressLint("AppCompatCustomView")
public class AppColorSeekBar extends AppCompatSeekBar {

    public AppColorSeekBar(Context context) {
        super(context);
        init();
    }

    public AppColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        int color = getResources().getColor(App.getAppComponent().getAuthentication().getColor());
        // SRC_IN replaces each drawable's color with the given one while keeping its alpha, so the
        // shapes stay the same. The same resolved color is used for both track and thumb.
        getProgressDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        getThumb().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
