/*
 * Connects a YesNoDialog to its views once the layout exists. The constructor finds the yes and no
 * buttons and the message text in the source view and stores them in the dialog's fields. It also
 * sends each button's clicks to the dialog's handler. unbind undoes this exactly once: it clears
 * the dialog's fields and removes both click listeners, and a second call throws. The two View
 * fields hold the buttons so their listeners can still be removed after target is cleared.
 */
package com.talnotix.speedometer.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorDialogButton;
import com.talnotix.speedometer.ui.AppColorTextView;

public class YesNoDialog_ViewBinding implements Unbinder {
  private YesNoDialog target;

  private View view2131296518;

  private View view2131296393;

  @UiThread
  public YesNoDialog_ViewBinding(final YesNoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yes_button, "field 'yes' and method 'yesButtonClicked'");
    target.yes = Utils.castView(view, R.id.yes_button, "field 'yes'", AppColorDialogButton.class);
    view2131296518 = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // yesButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_button, "field 'no' and method 'noButtonClicked'");
    target.no = Utils.castView(view, R.id.no_button, "field 'no'", AppColorDialogButton.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noButtonClicked();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AppColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesNoDialog target = this.target;
    // target is set to null before anything else is cleared, so a second unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yes = null;
    target.no = null;
    target.message = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
