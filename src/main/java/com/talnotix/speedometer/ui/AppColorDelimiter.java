/*
 * A plain view used as a filled bar or line, painted with the color resource stored in the
 * authentication state.
 */
package com.talnotix.speedometer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talnotix.speedometer.App;

@SuppressLint("AppCompatCustomView")
public class AppColorDelimiter extends View {

    public AppColorDelimiter(Context context) {
        super(context);
        init();
    }

    public AppColorDelimiter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppColorDelimiter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Calling it again repaints with the color stored at that moment. invalidate schedules a
     * redraw and requestLayout asks for a new layout pass.
     */
    public void init() {
        setBackgroundColor(getResources().getColor(App.getAppComponent().getAuthentication().getColor()));
        this.invalidate();
        this.requestLayout();
    }
}
