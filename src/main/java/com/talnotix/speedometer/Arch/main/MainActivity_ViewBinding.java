/*
 * Connects MainActivity's views, close-button click and ad string resources when constructed, and
 * undoes the view wiring in unbind. The constructor looks up each required view by id under the
 * source view and throws if one is missing or of the wrong type; it then attaches a debounced
 * listener that calls closeClicked.
 */
package com.talnotix.speedometer.Arch.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can detach the close view's listener.
   */
  private View view2131296315;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", RelativeLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", RelativeLayout.class);
    target.adPager = Utils.findRequiredViewAsType(source, R.id.adPager, "field 'adPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // These string fields are not cleared by unbind; only the view fields and the listener are.
    target.adsAppId = res.getString(R.string.ads_app_id);
    target.adsUnitId = res.getString(R.string.ads_unit_id);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mapView = null;
    target.adContainer = null;
    target.adPager = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
