/*
 * An image view that tints every drawable passed to setImageDrawable with the stored app color, or
 * with cyan in a layout editor.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

@SuppressLint("AppCompatCustomView")
public class BatteryImageView extends ImageView {

    public BatteryImageView(Context context) {
        super(context);
    }

    public BatteryImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its colors, and the filter is set
     * on the drawable object itself before it is handed to ImageView. A null drawable skips the
     * tint and still clears the image through the superclass.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        int color;
        if (this.isInEditMode())
            color = getResources().getColor(R.color.cyan);
        else
            color = getResources().getColor(App.getAppComponent().getAuthentication().getColor());

        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        super.setImageDrawable(drawable);
    }
}
