/*
 * Shows a circle image whose drawable matches the color resource returned by the app component's
 * authentication object. All three constructors call init, so the drawable is picked once when the
 * view is built.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

@SuppressLint("AppCompatCustomView")
public class SpeedCircle extends ImageView {

    public SpeedCircle(Context context) {
        super(context);
        init();
    }

    public SpeedCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Public, so calling it again re-reads the color and replaces the drawable.
     */
    public void init(){
        int color;
        // The layout editor has no app component, so the preview uses cyan instead.
        if (isInEditMode()) {
            color = R.color.cyan;
        }
        else {
            color= App.getAppComponent().getAuthentication().getColor();
        }
        // The color is a color resource id, so a value other than these six sets no drawable here
        // and the view keeps whatever image it already had.
        switch (color){
            case R.color.blue: setBgResource(R.drawable.circle_blue_dark); break;
            case R.color.cyan: setBgResource(R.drawable.circle_blue_light); break;
            case R.color.green: setBgResource(R.drawable.circle_green); break;
            case R.color.purple: setBgResource(R.drawable.circle_purple); break;
            case R.color.red: setBgResource(R.drawable.circle_red); break;
            case R.color.yellow: setBgResource(R.drawable.circle_yellow); break;
        }
    }

    private void setBgResource(@DrawableRes int id){
        setImageDrawable(getResources().getDrawable(id));
    }
}
