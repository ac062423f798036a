/*
 * Links SimpleFragment's two text views to its fields and later releases them;
 * ButterKnife.bind(this, root) creates this class for that fragment. The constructor looks up each
 * view by id in the inflated root and fails if a view is absent or of another type. unbind sets
 * both fields to null and may run only once, because a second call throws IllegalStateException.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorTextView;

public class SimpleFragment_ViewBinding implements Unbinder {
  private SimpleFragment target;

  @UiThread
  public SimpleFragment_ViewBinding(SimpleFragment target, View source) {
    this.target = target;

    target.speedSimple = Utils.findRequiredViewAsType(source, R.id.speed_simple, "field 'speedSimple'", AppColorTextView.class);
    target.mphSimple = Utils.findRequiredViewAsType(source, R.id.mph_simple, "field 'mphSimple'", AppColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedSimple = null;
    target.mphSimple = null;
  }
}
