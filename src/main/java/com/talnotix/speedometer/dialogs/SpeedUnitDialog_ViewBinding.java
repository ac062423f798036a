/*
 * Connects the two unit rows of a SpeedUnitDialog's layout to its kmhClicked and mphClicked
 * methods through debouncing click listeners. Each row is kept only so that unbind can detach its
 * listener; nothing is assigned to the dialog itself.
 */
package com.talnotix.speedometer.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;

public class SpeedUnitDialog_ViewBinding implements Unbinder {
  private SpeedUnitDialog target;

  private View view2131296362;

  private View view2131296386;

  /**
   * Both ids must be present in source, or findRequiredView throws IllegalStateException naming
   * the bound method.
   */
  @UiThread
  public SpeedUnitDialog_ViewBinding(final SpeedUnitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.km_hour_tv, "method 'kmhClicked'");
    view2131296362 = view;
    // A tap calls kmhClicked, which saves the unit and dismisses. Debouncing drops a second tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kmhClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mile_hour_tv, "method 'mphClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mphClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, this checks and clears the field directly, with no local copy,
    // since the dialog has no fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
