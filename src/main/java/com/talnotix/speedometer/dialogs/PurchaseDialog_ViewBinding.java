/*
 * Binds the close and disableAds text views of a PurchaseDialog from its layout and clears both on
 * unbind. It attaches no click listeners, so it keeps no views of its own.
 */
package com.talnotix.speedometer.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
  private PurchaseDialog target;

  /**
   * findRequiredViewAsType throws IllegalStateException if either id is missing or the view found
   * is not a TextView.
   */
  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.disableAds = Utils.findRequiredViewAsType(source, R.id.disable_ads, "field 'disableAds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.disableAds = null;
  }
}
