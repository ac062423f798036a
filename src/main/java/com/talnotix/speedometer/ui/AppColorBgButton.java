/*
 * Styles a button at construction with the digital font, dark gray text and a flat background
 * filled with the color resource stored in the app's authentication state.
 */
package com.talnotix.speedometer.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

public class AppColorBgButton extends AppCompatButton {

    public AppColorBgButton(Context context) {
        super(context);
        init();
    }

    public AppColorBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorBgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Being public, it can be called again later to repaint with whatever color is stored then.
     * The stored value goes through getResources().getColor, so it must be a color resource id.
     */
    public void init() {
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        setTextColor(Color.DKGRAY);

        setBackgroundColor(getResources().getColor(App.getAppComponent().getAuthentication().getColor()));
    }
}
