/*
 * A text view in the digital font whose text is colored by the stored color resource, with a fixed
 * cyan fallback when shown in a layout editor.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

@SuppressLint("AppCompatCustomView")
public class AppColorTextView extends TextView {

    public AppColorTextView(Context context) {
        super(context);
        setFont();
    }

    public AppColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public AppColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    /**
     * In edit mode it never touches App.getAppComponent() and uses cyan. Otherwise it reads the
     * current stored color, so calling it again recolors the text.
     */
    public void init() {
        if (this.isInEditMode())
            setTextColor(getResources().getColor(R.color.cyan));
        else
            setTextColor(getResources().getColor(App.getAppComponent().getAuthentication().getColor()));
    }

    private void setFont() {
        if (!this.isInEditMode())
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.digital_7_res));

        init();
    }
}
