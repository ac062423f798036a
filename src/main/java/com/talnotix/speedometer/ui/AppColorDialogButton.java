/*
 * Styles a button at construction with mixed-case text, the digital font and text colored by the
 * stored color resource, leaving its background as the layout or style set it.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.Button;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

@SuppressLint("AppCompatCustomView")
public class AppColorDialogButton extends Button {

    public AppColorDialogButton(Context context) {
        super(context);
        init();
    }

    public AppColorDialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorDialogButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Private and called only from the constructors, so the text color is fixed at creation and
     * does not follow a later change of the stored color.
     */
    private void init() {
        setAllCaps(false);
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
        setTextColor(getResources().getColor(App.getAppComponent().getAuthentication().getColor()));
        this.invalidate();
    }
}
