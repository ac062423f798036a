/*
 * A button in the digital font that shows the pause state stored in the authentication state:
 * green with the resume label while paused, red with the pause label otherwise. Both are set once
 * at construction through setFont.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.Button;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

@SuppressLint("AppCompatCustomView")
public class AppPauseButton extends Button {

    public AppPauseButton(Context context) {
        super(context);
        setFont();
    }

    public AppPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public AppPauseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        init();
    }

    /**
     * Reads the stored flag each time, so calling it again after the pause state changes swaps the
     * background and the label together.
     */
    public void init() {
        boolean isPaused = App.getAppComponent().getAuthentication().isPaused();

        setBgResource(isPaused ? R.drawable.button_bg_green : R.drawable.button_bg_red);
        setText(isPaused ? R.string.resume : R.string.pause);
    }

    private void setBgResource(@DrawableRes int resId) {
        setBackground(getResources().getDrawable(resId));
    }
}
