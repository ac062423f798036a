/*
 * A button with white digital-font text over a fixed unselected-state background drawable. Unlike
 * the colored buttons, it does not read the stored app color.
 */
package com.talnotix.speedometer.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

public class AppUncoloredButton extends AppCompatButton {

    public AppUncoloredButton(Context context) {
        super(context);
        init();
    }

    public AppUncoloredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppUncoloredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Being public, it can be called again to restore this look after the text color or background
     * has been changed elsewhere.
     */
    public void init() {
        setTextColor(Color.WHITE);
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        setBackground(getResources().getDrawable(R.drawable.statistics_btn_unselected));
    }
}
