/*
 * A single-digit picker, range 0 to 9, whose selection divider is tinted with the stored color and
 * whose text field is drawn large, white and in the digital font. Every addView overload is
 * overridden to pass the new child to updateView, so any EditText child is styled at the moment it
 * is added, whichever overload adds it.
 */
package com.talnotix.speedometer.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

import java.lang.reflect.Field;

public class AppColorNumberPicker extends NumberPicker {

    public AppColorNumberPicker(Context context) {
        super(context);
        init();
    }

    public AppColorNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public AppColorNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        updateView(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    /**
     * Sets the range to 0..9 and tints the divider. The color id goes through
     * getResources().getColor first, so setDividerColor receives a resolved ARGB value rather than
     * a resource id.
     */
    public void init() {
        this.setMaxValue(9);
        this.setMinValue(0);
        setDividerColor(getResources().getColor(App.getAppComponent().getAuthentication().getColor()));
    }

    // The divider drawable is only reachable through the private field
    private void setDividerColor(@ColorInt int color) {
        // Reads the private field of NumberPicker by reflection. Any failure, such as the field
        // being absent or holding null, is caught and only logged, and the default divider stays
        // as it was.
        try {
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            selectionDivider.setAccessible(true);

            Drawable dividerDrawable = (Drawable) selectionDivider.get(this);
            // SRC_ATOP paints the color over the divider's opaque pixels only, keeping its shape;
            // postInvalidate then requests a redraw of the picker.
            dividerDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            dividerDrawable.invalidateSelf();
            postInvalidate();
        } catch (Exception e) {
            Log.w(getClass().getName(), "can't change divider color");
        }
    }


    private void updateView(View view) {
        // Other child types are left as they are. The size of 30 is in scaled pixels, so it
        // follows the user's font-size setting.
        if (view instanceof EditText) {
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            ((EditText) view).setTextColor(Color.WHITE);
            ((EditText) view).setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        }
    }
}
