/*
 * A switch whose thumb always shows the stored app color and whose track shows it only while
 * checked, falling back to the button_bg color when unchecked. init sets both tints once at
 * construction, and the setChecked override keeps the track in step on every later change.
 */
package com.talnotix.speedometer.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

public class AppColorSwitch extends SwitchCompat {

    public AppColorSwitch(Context context) {
        super(context);
        init();
    }

    public AppColorSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

        setThumbTintList(ColorStateList.valueOf(getColor()));
        // Uses the checked state the switch holds at construction; for example, an unchecked
        // switch starts with a button_bg track.
        setTrackTintList(ColorStateList.valueOf(isChecked() ? getColor() : getResources().getColor(R.color.button_bg)));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTrackTintList(ColorStateList.valueOf(checked ? getColor() : getResources().getColor(R.color.button_bg)));
    }

    /**
     * Resolves the stored color id to a color value. Any id outside the six listed cases falls
     * back to cyan instead of being resolved directly.
     */
    private int getColor() {
        switch (App.getAppComponent().getAuthentication().getColor()) {
            case R.color.green:
                return getResources().getColor(R.color.green);
            case R.color.yellow:
                return getResources().getColor(R.color.yellow);
            case R.color.purple:
                return getResources().getColor(R.color.purple);
            case R.color.cyan:
                return getResources().getColor(R.color.cyan);
            case R.color.blue:
                return getResources().getColor(R.color.blue);
            case R.color.red:
                return getResources().getColor(R.color.red);
        }
        return getResources().getColor(R.color.cyan);
    }
}
