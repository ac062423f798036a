/*
 * A numeric readout built from single-character cells: up to four whole digits, a dot, two decimal
 * digits and a unit label. It inflates one of two layouts depending on the map-view flag and reads
 * optional attributes in init. It then binds the cells and applies those attributes in setViews,
 * either in the code constructor or in onFinishInflate. setFormattedText splits a decimal string
 * across the cells, and the bound fields are cleared on detach and bound again on attach.
 */
package com.talnotix.speedometer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;

import java.util.List;

public class AppCustomTextView extends LinearLayoutCompat {

    @BindView(R.id.tv_1000_wrapper)
    FrameLayout firstLetterWrapper;
    @BindView(R.id.unit)
    AppColorTextView unit;
    @BindView(R.id.tv_dot)
    TextView dot;
    @BindViews({R.id.tv_1000, R.id.tv_100, R.id.tv_10, R.id.tv_1})
    List<TextView> leftSideViews;
    @BindViews({R.id.tv_01, R.id.tv_001})
    List<TextView> rightSideViews;

    /**
     * Attribute values read in init. A color of 0 and a null unit text both count as unset, so
     * setViews keeps what the layout provides.
     */
    private boolean fourLetter = false;
    private int frontTextColor = 0;
    private int unitTextColor = 0;
    private String unitText = null;

    /**
     * Null between a detach and the next attach; onDetachedFromWindow expects it to be set.
     */
    Unbinder unbinder;

    /**
     * Without attributes, fourLetter stays false, so the thousands cell is hidden and the layout's
     * own colors and unit text are kept. Built in code, the view is not inflated, so it binds here.
     */
    public AppCustomTextView(Context context) {
        super(context);
        inflate(context);
        unbinder = ButterKnife.bind(this);
        setViews();
    }

    public AppCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
        init(context, attrs);
    }

    public AppCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
        init(context, attrs);
    }

    /**
     * Fields are bound here when the view is inflated from XML; the framework calls this after the
     * constructor has already read the attributes that setViews() applies.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
        setViews();
    }

    /**
     * A detach clears the bound fields, so a view attached again binds them anew.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null)
            unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls that use the cells, such as setFormattedText or setUnitText, need the view
        // attached, since unbind leaves the fields null until the next attach.
        unbinder.unbind();
        // Cleared so the next attach binds anew; unbinding the same binding twice throws.
        unbinder = null;
    }

    public void setUnitText(String text) {
        this.unit.setText(text);
        this.invalidate();
        this.requestLayout();
    }

    private void clean() {
        for (TextView tv : leftSideViews) {
            tv.setText("");
        }

        for (TextView tv : rightSideViews) {
            tv.setText("");
        }
    }

    /**
     * Expects the form whole.decimal. For example, "12.345" fills the cells as blank, blank, 1, 2,
     * dot, 3, 4, and the third decimal digit is dropped. With no dot, or a trailing dot as in
     * "12." where split yields one part, the cells stay blank after clean.
     */
    public void setFormattedText(String str) {
        // Blanks all cells first so digits of a longer previous value do not linger; for example,
        // 123.45 followed by 7.10 leaves no 1 or 2 in the upper cells.
        clean();

        final String[] parts = str.split("\\.");

        if (parts.length == 1) {
            //Not in expected format
            return;
        }

        String whole = parts[0];
        String decimal = parts[1];

        char[] wholeDigits = whole.toCharArray();
        char[] decimalDigits = decimal.toCharArray();

        setRightSideTexts(decimalDigits);
        setLeftSideTexts(wholeDigits);

        this.invalidate();
        this.requestLayout();
    }

    public void updateUnitColor() {
        unit.init();
        this.invalidate();
        this.requestLayout();
    }

    private void setColors() {
        if (this.unitTextColor != 0) {
            unit.setTextColor(this.unitTextColor);
        }
        if (this.frontTextColor != 0) {
            dot.setTextColor(frontTextColor);

            for (TextView tv : rightSideViews) {
                tv.setTextColor(this.frontTextColor);
            }

            for (TextView tv : leftSideViews) {
                tv.setTextColor(this.frontTextColor);
            }
        }
    }

    /**
     * Fills cells from the ones place leftward, reading digits from the string's end; for example,
     * "12" puts 2 in tv_1 and 1 in tv_10. With more than four digits only the last four are shown.
     * Each filled cell is made visible, though the thousands cell still sits inside
     * firstLetterWrapper, whose visibility setViews decides.
     */
    private void setLeftSideTexts(char[] wholeDigits) {
        int digits = wholeDigits.length - 1;

        for (int i = leftSideViews.size() - 1; i >= 0; i--) {
            if (digits < 0)
                break;

            leftSideViews.get(i).setText(String.valueOf(wholeDigits[digits--]));
            leftSideViews.get(i).setVisibility(VISIBLE);
        }
    }

    private void setRightSideTexts(char[] decimalDigits) {
        rightSideViews.get(0).setText(decimalDigits.length < 2 ? "0" : String.valueOf(decimalDigits[0]));
        rightSideViews.get(1).setText(decimalDigits.length < 2 ? "0" : String.valueOf(decimalDigits[1]));
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AppCustomTextView,
                0, 0
        );

        try {
            fourLetter = typedArray.getBoolean(R.styleable.AppCustomTextView_fourLetter, false);
            frontTextColor = typedArray.getColor(R.styleable.AppCustomTextView_frontTextColor, 0);
            unitTextColor = typedArray.getColor(R.styleable.AppCustomTextView_unitTextColor, 0);

            String unitTextFromResources = typedArray.getString(R.styleable.AppCustomTextView_unitText);
            unitText = unitTextFromResources == null ? typedArray.getNonResourceString(R.styleable.AppCustomTextView_unitText)
                    : unitTextFromResources;

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }
    }

    private void setViews() {
        firstLetterWrapper.setVisibility(fourLetter ? VISIBLE : GONE);
        if (unitText != null) {
            this.unit.setText(unitText);
        }
        setColors();
    }

    private void inflate(Context context) {
        // Reads the map-view flag once at construction, so a later change of the flag does not
        // swap the layout of an existing view.
        boolean isSmallView = App.getAppComponent().getAuthentication().isMapView();

        LayoutInflater
                .from(context)
                .inflate(isSmallView ? R.layout.custom_text_view_layout_small : R.layout.custom_text_view_layout, this, true);
    }
}
