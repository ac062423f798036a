/*
 * Gives a button the digital font and one of six colored background drawables, chosen by the color
 * resource id held in the authentication state. Each constructor calls setFont, which sets the
 * typeface and then runs init to pick the background.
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
public class AppColorButton extends Button {

    public AppColorButton(Context context) {
        super(context);
        setFont();
    }

    public AppColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public AppColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        init();
    }

    /**
     * Maps the stored color id to its matching background drawable; for example, R.color.red gives
     * button_bg_red. An id outside the six cases matches nothing and leaves the background the
     * layout or style gave. Being public, it can be called again to follow a changed color.
     */
    public void init() {
        switch (App.getAppComponent().getAuthentication().getColor()) {
            case R.color.green:
                setBgResource(R.drawable.button_bg_green);
                break;
            case R.color.yellow:
                setBgResource(R.drawable.button_bg_yellow);
                break;
            case R.color.purple:
                setBgResource(R.drawable.button_bg_purple);
                break;
            case R.color.cyan:
                setBgResource(R.drawable.button_bg_cyan);
                break;
            case R.color.blue:
                setBgResource(R.drawable.button_bg_blue);
                break;
            case R.color.red:
                setBgResource(R.drawable.button_bg_red);
                break;
        }
    }

    private void setBgResource(@DrawableRes int resId) {
        setBackground(getResources().getDrawable(resId));
    }
}
