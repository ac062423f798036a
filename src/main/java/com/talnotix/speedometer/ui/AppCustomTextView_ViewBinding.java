/*
 * Binds the cells and labels of an AppCustomTextView to its fields by view id, and unbind clears
 * them again. Each lookup is required, so a layout that lacks any of these ids, or holds a view of
 * another type under one, fails the binding.
 */
package com.talnotix.speedometer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;

public class AppCustomTextView_ViewBinding implements Unbinder {
    private AppCustomTextView target;

    @UiThread
    public AppCustomTextView_ViewBinding(AppCustomTextView target) {
        // Uses the view itself as the root to search for the ids.
        this(target, target);
    }

    @UiThread
    public AppCustomTextView_ViewBinding(AppCustomTextView target, View source) {
        this.target = target;

        target.firstLetterWrapper = Utils.findRequiredViewAsType(source, R.id.tv_1000_wrapper, "field 'firstLetterWrapper'", FrameLayout.class);
        // The unit view must be an AppColorTextView in the layout, since AppCustomTextView calls
        // its init to recolor it.
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", AppColorTextView.class);
        target.dot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'dot'", TextView.class);
        // Order matters: setLeftSideTexts fills this list from its end, so tv_1 must stay last and
        // tv_1000 first.
        target.leftSideViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_1000, "field 'leftSideViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'leftSideViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'leftSideViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'leftSideViews'", TextView.class));
        target.rightSideViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'rightSideViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'rightSideViews'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        AppCustomTextView target = this.target;
        // A binding clears only once. A second unbind throws, and the view sets its Unbinder to
        // null after calling it so it never unbinds twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstLetterWrapper = null;
        target.unit = null;
        target.dot = null;
        target.leftSideViews = null;
        target.rightSideViews = null;
    }
}
