/*
 * Wires MainFragment to its inflated layout and later undoes the wiring. The constructor looks up
 * each required view by id, stores it in the matching fragment field and attaches listeners. Long
 * presses on max, avg and km return the fragment's reset result. Clicks on trip, reset, pause and
 * settings go through debouncing listeners. It then loads the battery and connection drawables and
 * four strings from the view's context. unbind may run only once: it nulls the target and the view
 * fields and removes every listener it added.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorButton;
import com.talnotix.speedometer.ui.AppColorTextView;
import com.talnotix.speedometer.ui.AppCustomTextView;
import com.talnotix.speedometer.ui.BatteryImageView;
import com.talnotix.speedometer.ui.CompassView;
import com.talnotix.speedometer.ui.SpeedCircle;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Each of these holds one view that received a listener, so unbind can detach exactly those
   * listeners.
   */
  private View view2131296373;

  private View view2131296293;

  private View view2131296361;

  private View view2131296496;

  private View view2131296416;

  private View view2131296406;

  private View view2131296442;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener.
    View view;
    // Throws an exception that names the field if the id is missing from the layout or the view
    // has another type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amOrPm = Utils.findRequiredViewAsType(source, R.id.am_pm, "field 'amOrPm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.max, "field 'max' and method 'resetMax'");
    target.max = Utils.castView(view, R.id.max, "field 'max'", AppCustomTextView.class);
    view2131296373 = view;
    // A plain long-click listener, so the fragment's boolean decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.resetMax();
      }
    });
    view = Utils.findRequiredView(source, R.id.avg, "field 'avg' and method 'resetAvg'");
    target.avg = Utils.castView(view, R.id.avg, "field 'avg'", AppCustomTextView.class);
    view2131296293 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.resetAvg();
      }
    });
    view = Utils.findRequiredView(source, R.id.km, "field 'km' and method 'resetKm'");
    target.km = Utils.castView(view, R.id.km, "field 'km'", AppCustomTextView.class);
    view2131296361 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.resetKm();
      }
    });
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", BatteryImageView.class);
    target.compassView = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compassView'", CompassView.class);
    target.mph = Utils.findRequiredViewAsType(source, R.id.mph, "field 'mph'", AppColorTextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", AppColorTextView.class);
    view = Utils.findRequiredView(source, R.id.trip_tv, "field 'tripTv' and method 'tripClicked'");
    target.tripTv = Utils.castView(view, R.id.trip_tv, "field 'tripTv'", AppColorTextView.class);
    view2131296496 = view;
    // The debouncing listener ignores rapid repeat clicks, so trip switches and resets are not
    // fired twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripClicked();
      }
    });
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", SpeedCircle.class);
    view = Utils.findRequiredView(source, R.id.reset_button, "field 'resetButton' and method 'resetTrip'");
    target.resetButton = Utils.castView(view, R.id.reset_button, "field 'resetButton'", AppColorButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetTrip();
      }
    });
    target.connectionLvl = Utils.findRequiredViewAsType(source, R.id.connection_lvl, "field 'connectionLvl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pause, "field 'pauseBtn' and method 'onPauseClicked'");
    target.pauseBtn = Utils.castView(view, R.id.pause, "field 'pauseBtn'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked();
      }
    });
    // settings gets no field; only its view is stored, for listener removal.
    view = Utils.findRequiredView(source, R.id.settings, "method 'settingsClicked'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClicked();
      }
    });

    // Drawables and strings are resolved through the source view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.batteryFull = ContextCompat.getDrawable(context, R.drawable.battery_full);
    target.battery75 = ContextCompat.getDrawable(context, R.drawable.battery_75);
    target.battery35 = ContextCompat.getDrawable(context, R.drawable.battery_35);
    target.battery10 = ContextCompat.getDrawable(context, R.drawable.battery_10);
    target.noConnectionImage = ContextCompat.getDrawable(context, R.drawable.connection_1);
    target.lowConnectionImage = ContextCompat.getDrawable(context, R.drawable.connection_2);
    target.connectedImage = ContextCompat.getDrawable(context, R.drawable.connection_3);
    target.am = res.getString(R.string.am);
    target.pm = res.getString(R.string.pm);
    target.twoZeros = res.getString(R.string.two_zeros);
    target.speed = res.getString(R.string.speed);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above.
    this.target = null;

    // Once these fields are null, the fragment's setters see the views as unbound through their
    // null checks. The drawables and strings stay set.
    target.time = null;
    target.amOrPm = null;
    target.max = null;
    target.avg = null;
    target.km = null;
    target.battery = null;
    target.compassView = null;
    target.mph = null;
    target.speedTv = null;
    target.tripTv = null;
    target.circle = null;
    target.resetButton = null;
    target.connectionLvl = null;
    target.pauseBtn = null;

    // Removing the listeners drops the views' references to the fragment.
    view2131296373.setOnLongClickListener(null);
    view2131296373 = null;
    view2131296293.setOnLongClickListener(null);
    view2131296293 = null;
    view2131296361.setOnLongClickListener(null);
    view2131296361 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
