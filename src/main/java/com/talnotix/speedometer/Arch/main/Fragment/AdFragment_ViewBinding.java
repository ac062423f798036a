/*
 * Connects AdFragment to its inflated layout. The constructor finds the required image view,
 * stores it in the fragment's imageView field, and routes its clicks to showUrl through a
 * debouncing listener. unbind reverses this once, clearing the field and the listener; a second
 * call throws IllegalStateException.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;

public class AdFragment_ViewBinding implements Unbinder {
  private AdFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener from that same view.
   */
  private View view2131296357;

  @UiThread
  public AdFragment_ViewBinding(final AdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'showUrl'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUrl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.imageView = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
