/*
 * Assigns the warning switch and the three number pickers of a SetWarningDialog from its layout,
 * and nulls them on unbind. It sets no listeners, because the dialog attaches its own in onStart,
 * so it holds no view references of its own.
 */
package com.talnotix.speedometer.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorNumberPicker;
import com.talnotix.speedometer.ui.AppColorSwitch;

public class SetWarningDialog_ViewBinding implements Unbinder {
  private SetWarningDialog target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view has
   * another type, so a layout mismatch surfaces as soon as the dialog is bound.
   */
  @UiThread
  public SetWarningDialog_ViewBinding(SetWarningDialog target, View source) {
    this.target = target;

    target.warningSwitch = Utils.findRequiredViewAsType(source, R.id.set_warning_switch, "field 'warningSwitch'", AppColorSwitch.class);
    target.numberPicker_100 = Utils.findRequiredViewAsType(source, R.id.number_picker_100, "field 'numberPicker_100'", AppColorNumberPicker.class);
    target.numberPicker_10 = Utils.findRequiredViewAsType(source, R.id.number_picker_10, "field 'numberPicker_10'", AppColorNumberPicker.class);
    target.numberPicker_1 = Utils.findRequiredViewAsType(source, R.id.number_picker_1, "field 'numberPicker_1'", AppColorNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWarningDialog target = this.target;
    // A second unbind throws here; the fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningSwitch = null;
    target.numberPicker_100 = null;
    target.numberPicker_10 = null;
    target.numberPicker_1 = null;
  }
}
