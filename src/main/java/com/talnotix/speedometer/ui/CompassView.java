/*
 * Image view that always shows the compass drawable, tinted through an SRC_IN filter. The
 * drawable's alpha keeps its shape while every visible pixel takes one color. All constructors run
 * the same init. Calling resetColor again after the stored color changes repaints the image.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

/**
 * Compass image in the chosen color, turned to the heading.
 */
@SuppressLint("AppCompatCustomView")
public class CompassView extends ImageView {

    public CompassView(Context context) {
        super(context);
        init();
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.compass);
        resetColor();
    }

    /**
     * Turns the image against the heading, so its top keeps pointing north.
     */
    public void setDegrees(float degrees) {
        // Example: heading 90 rotates the image by -90 degrees, counter-clockwise, so north drawn
        // at the top moves to the left.
        setRotation(-degrees);
    }

    public void resetColor() {
        int color;
        // In the layout editor the app isn't running, so the preview uses fixed cyan. At run time
        // Authentication returns a color resource id, resolved here to a color value.
        if (this.isInEditMode())
            color = getResources().getColor(R.color.cyan);
        else
            color = getResources().getColor(App.getAppComponent().getAuthentication().getColor());

        setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
