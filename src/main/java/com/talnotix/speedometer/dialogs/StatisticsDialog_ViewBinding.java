/*
 * Assigns the three trip buttons and the max, average and total text views of a StatisticsDialog
 * from its layout, and nulls all six on unbind. Clicks are not handled here, because the dialog
 * sets its own listeners in onStart, so this binding keeps no view references.
 */
package com.talnotix.speedometer.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppUncoloredButton;
import com.talnotix.speedometer.ui.AppWhiteTextView;

public class StatisticsDialog_ViewBinding implements Unbinder {
  private StatisticsDialog target;

  /**
   * Each lookup checks both presence and type, throwing IllegalStateException with the quoted
   * field name on failure. selectTrip, which runs right after binding, needs all six of these
   * views.
   */
  @UiThread
  public StatisticsDialog_ViewBinding(StatisticsDialog target, View source) {
    this.target = target;

    target.tripA = Utils.findRequiredViewAsType(source, R.id.trip_a, "field 'tripA'", AppUncoloredButton.class);
    target.tripB = Utils.findRequiredViewAsType(source, R.id.trip_b, "field 'tripB'", AppUncoloredButton.class);
    target.tripC = Utils.findRequiredViewAsType(source, R.id.trip_c, "field 'tripC'", AppUncoloredButton.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.statistics_max, "field 'max'", AppWhiteTextView.class);
    target.avg = Utils.findRequiredViewAsType(source, R.id.statistics_avg, "field 'avg'", AppWhiteTextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.statistics_total, "field 'total'", AppWhiteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsDialog target = this.target;
    // A second unbind throws; the six fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripA = null;
    target.tripB = null;
    target.tripC = null;
    target.max = null;
    target.avg = null;
    target.total = null;
  }
}
