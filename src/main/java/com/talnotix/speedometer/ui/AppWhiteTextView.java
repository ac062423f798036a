/*
 * A text view fixed at construction to white text in the digital font, with no dependence on the
 * stored app color.
 */
package com.talnotix.speedometer.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

public class AppWhiteTextView extends AppCompatTextView {

    public AppWhiteTextView(Context context) {
        super(context);
        init();
    }

    public AppWhiteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppWhiteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Private and called only from the constructors. The font is loaded through the context from
     * App.getAppComponent() rather than the view's own context.
     */
    private void init() {
        setTextColor(Color.WHITE);
        setTypeface(ResourcesCompat.getFont(App.getAppComponent().getContext(), R.font.digital_7_res));
    }
}
