/*
 * Wires a MenuDialog to its inflated layout. The constructor looks up eleven views in source,
 * stores four of them on the dialog's fields, attaches click listeners that forward to the dialog,
 * and copies two strings into it. Nine clicks are routed to menuItemClicked with the clicked view
 * cast to AppColorTextView, while the rotation row calls lockRotation with no argument. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 * Construction needs a layout that contains all eleven views, and unbind may run only once per
 * binding.
 */
package com.talnotix.speedometer.dialogs;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorTextView;

public class MenuDialog_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already released; unbind relies on that to refuse a second
   * call.
   */
  private MenuDialog target;

  /**
   * The ten view fields below each keep one clickable view only so that unbind can clear its
   * listener; none of them is read anywhere else in this class.
   */
  private View view2131296376;

  private View view2131296375;

  private View view2131296379;

  private View view2131296377;

  private View view2131296378;

  private View view2131296383;

  private View view2131296381;

  private View view2131296382;

  private View view2131296380;

  private View view2131296408;

  /**
   * Must run on the UI thread with source already inflated. Each findRequiredView throws
   * IllegalStateException naming the quoted description if an id is missing, so a layout that
   * lacks any of these views fails here rather than on first use.
   */
  @UiThread
  public MenuDialog_ViewBinding(final MenuDialog target, View source) {
    this.target = target;

    View view;
    // The separator is only stored and gets no click handler, so it needs no view field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.disable_ads_separator, "field 'separator'");
    target.separator = view;
    // This view serves both a field and a click handler: castView checks that it is a TextView
    // before assigning it, and the raw view is then kept for unbind.
    view = Utils.findRequiredView(source, R.id.menu_disable_ads, "field 'disableAds' and method 'menuItemClicked'");
    target.disableAds = Utils.castView(view, R.id.menu_disable_ads, "field 'disableAds'", TextView.class);
    view2131296376 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any debounced
    // listener is still pending on the main thread, so a fast double tap reaches menuItemClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view to menuItemClicked as an AppColorTextView and throws
        // if the view is of another type.
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    // Unlike the other rows, the rotation row calls lockRotation with no argument, so it is the
    // one click here that bypasses menuItemClicked.
    view = Utils.findRequiredView(source, R.id.menu_lock_screen_rotation, "field 'lockOrientation' and method 'lockRotation'");
    target.lockOrientation = Utils.castView(view, R.id.menu_lock_screen_rotation, "field 'lockOrientation'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lockRotation();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_set_view, "field 'setView' and method 'menuItemClicked'");
    // setView is cast to AppColorTextView, a narrower type than the TextView used for disableAds
    // and lockOrientation.
    target.setView = Utils.castView(view, R.id.menu_set_view, "field 'setView'", AppColorTextView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    // From here on, views are bound for clicks only. The dialog gets no field for them, so
    // menuItemClicked has to tell them apart from the view it is passed.
    view = Utils.findRequiredView(source, R.id.menu_brightness, "method 'menuItemClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_display_color, "method 'menuItemClicked'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_exit_speedometer, "method 'menuItemClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_set_warning, "method 'menuItemClicked'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_speed_unit, "method 'menuItemClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_statistics, "method 'menuItemClicked'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pp, "method 'menuItemClicked'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuItemClicked(Utils.castParam(p0, "doClick", 0, "menuItemClicked", 0, AppColorTextView.class));
      }
    });

    // Both rotation labels are read once, at bind time, from the resources of source's context.
    // unbind leaves them on the dialog because they hold no view.
    Resources res = source.getContext().getResources();
    target.lockRotation = res.getString(R.string.lock_screen_rotation);
    target.unlockScreenRotation = res.getString(R.string.unlock_screen_rotation);
  }

  /**
   * The target is read into a local so that the null check and all the clearing below use one
   * value. A second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the binding already counts as released if a later
    // step here fails.
    this.target = null;

    // Only the four view fields are nulled; the lockRotation and unlockScreenRotation strings stay
    // set.
    target.separator = null;
    target.disableAds = null;
    target.lockOrientation = null;
    target.setView = null;

    // Removing each listener drops the anonymous class that captured target, so a view that is
    // kept elsewhere no longer reaches the dialog through it. The field is then nulled.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
