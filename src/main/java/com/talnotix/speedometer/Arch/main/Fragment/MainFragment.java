/*
 * Draws the speedometer dashboard: clock, battery and signal icons, compass, current, maximum and
 * average speed, distance, trip name and a pause button. Outside code pushes values in through the
 * public setters, and most of these return early while views are unbound. User actions either go
 * to the host activity through OnMainFragmentListener or change the shared Authentication pause
 * and trip state. onAttach registers the fragment with the host. onCreateView picks the map or
 * plain layout, starts a clock timer and repaints from stored state, and onDetach stops the timer.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.Arch.base.BaseFragment;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.helper.SpeedConverter;
import com.talnotix.speedometer.model.ConnectionType;
import com.talnotix.speedometer.model.SpeedModel;
import com.talnotix.speedometer.service.LocationService;
import com.talnotix.speedometer.ui.AppColorButton;
import com.talnotix.speedometer.ui.AppColorTextView;
import com.talnotix.speedometer.ui.AppCustomTextView;
import com.talnotix.speedometer.ui.BatteryImageView;
import com.talnotix.speedometer.ui.CompassView;
import com.talnotix.speedometer.ui.SpeedCircle;
import com.talnotix.speedometer.util.SingletonData;

import java.util.Calendar;

public class MainFragment extends BaseFragment {
    @BindView(R.id.time) TextView time;
    @BindView(R.id.am_pm) TextView amOrPm;
    @BindView(R.id.max) AppCustomTextView max;
    @BindView(R.id.avg) AppCustomTextView avg;
    @BindView(R.id.km) AppCustomTextView km;
    @BindView(R.id.battery) BatteryImageView battery;
    @BindView(R.id.compass) CompassView compassView;
    @BindView(R.id.mph) AppColorTextView mph;
    @BindView(R.id.speed_tv) AppColorTextView speedTv;
    @BindView(R.id.trip_tv) AppColorTextView tripTv;
    @BindView(R.id.circle) SpeedCircle circle;
    @BindView(R.id.reset_button) AppColorButton resetButton;
    @BindView(R.id.connection_lvl) ImageView connectionLvl;
    @BindView(R.id.pause) Button pauseBtn;
    @BindDrawable(R.drawable.battery_full) Drawable batteryFull;
    @BindDrawable(R.drawable.battery_75) Drawable battery75;
    @BindDrawable(R.drawable.battery_35) Drawable battery35;
    @BindDrawable(R.drawable.battery_10) Drawable battery10;
    @BindDrawable(R.drawable.connection_1) Drawable noConnectionImage;
    @BindDrawable(R.drawable.connection_2) Drawable lowConnectionImage;
    @BindDrawable(R.drawable.connection_3) Drawable connectedImage;
    @BindString(R.string.am) String am;
    @BindString(R.string.pm) String pm;
    @BindString(R.string.two_zeros) String twoZeros;
    @BindString(R.string.speed) String speed;

    /**
     * Last reported level, kept so the icon can be redrawn after views are recreated or colors
     * reset.
     */
    private int batteryLevel;
    public static final long MILLIS_IN_SEC = 1000;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the total run of the clock timer.
     */
    public static final long MILLIS_IN_DAY = 24 * 60 * 60 * 1000;
    private CountDownTimer timer;
    private OnMainFragmentListener listener;
    /**
     * These three are read from the app component when the fragment object is constructed.
     * isMapView therefore keeps the setting of that moment, and a later change shows only in a new
     * fragment instance.
     */
    private SingletonData singletonData = App.getAppComponent().getSingletonData();
    private Authentication authentication = App.getAppComponent().getAuthentication();
    private boolean isMapView = App.getAppComponent().getAuthentication().isMapView();

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both layouts must contain every bound id, since the binding requires each view and
        // throws if one is missing.
        View view = inflater.inflate(isMapView ? R.layout.map_layout : R.layout.fragment_main
                                            , container, false);

        unbinder = ButterKnife.bind(this, view);

        // Started only after binding, because each tick writes to time and amOrPm.
        timerEvent();

        // Redraws from the cached level, since setBatteryLevel calls made while no view existed
        // were only stored.
        setBatteryLevel(batteryLevel);
        setSpeedUnit(App.getAppComponent().getAuthentication().getSpeedUnit());
        setSpeed();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMainFragmentListener) {
            listener = (OnMainFragmentListener) context;
            // Gives the host a reference to this fragment before any view exists, so the setters
            // below guard against unbound views.
            listener.setMainFragment(this);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSimpleFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Stops the clock so it no longer ticks into the views of a detached fragment.
        timer.cancel();
    }

    @OnClick(R.id.settings)
    void settingsClicked(){
        listener.showMenu();
        // Each listener-forwarded action also increments the shared actions counter.
        singletonData.incrementActionsCount();
    }

    @OnClick(R.id.reset_button)
    void resetTrip(){
        listener.resetTrip();
        singletonData.incrementActionsCount();
    }

    @OnLongClick(R.id.avg)
    boolean resetAvg(){
        listener.resetAvg();
        singletonData.incrementActionsCount();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

    @OnLongClick(R.id.max)
    boolean resetMax(){
        listener.resetMax();
        singletonData.incrementActionsCount();
        return true;
    }

    @OnLongClick(R.id.km)
    boolean resetKm(){
        listener.resetDistance();
        singletonData.incrementActionsCount();
        return true;
    }

    @OnClick(R.id.trip_tv)
    void tripClicked(){
        // Switches the trip in Authentication and unpauses. If the service is running, it
        // refreshes its speed model, and then the screen is redrawn from the stored model.
        authentication.setTrip();
        authentication.setPaused(false);
        updatePauseButton();
        // The service may be null when it is not bound; the refresh is then skipped.
        LocationService service = App.getAppComponent().getSAProvider().getService();
        if(service != null) {
            service.updateSpeedModel();
        }
        setSpeed();
    }

    @OnClick(R.id.pause)
    void onPauseClicked(){
        LocationService service = App.getAppComponent().getSAProvider().getService();
        if(service != null) {
            service.updateSpeedModel();
        }
        // Toggled after updateSpeedModel, so the service refresh runs while the pause state from
        // before this click is still in effect.
        authentication.setPaused(!authentication.isPaused());
        updatePauseButton();
    }

    /**
     * Updates time every 10 seconds
     */
    private void timerEvent() {
        // onFinish does nothing, so the clock stops after a day unless the view is created again,
        // which replaces the previous timer.
        if (timer != null)
            timer.cancel();
        timer = new CountDownTimer(MILLIS_IN_DAY, MILLIS_IN_SEC * 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTime();
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    private void setTime() {
        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR runs 0–11, so noon and midnight are shown as "12"; single digits are
        // padded, e.g. 7:05 gives "07" and "05".
        int halfDayHour = cal.get(Calendar.HOUR) == 0 ? 12 : cal.get(Calendar.HOUR);
        String hour = halfDayHour < 10 ? "0" + halfDayHour : String.valueOf(halfDayHour);
        String minute = cal.get(Calendar.MINUTE) < 10 ? "0" + cal.get(Calendar.MINUTE) : String.valueOf(cal.get(Calendar.MINUTE));
        time.setText(getString(R.string.time_format, hour, minute));
        amOrPm.setText(cal.get(Calendar.AM_PM) == Calendar.AM ? am : pm);
    }


    /**
     * Sets the current battery level and updates the battery icon.
     *
     * @param batteryLevel Current battery level
     */
    public void setBatteryLevel(int batteryLevel) {
        // Stored before the null check, so a level that arrives without a view is drawn later in
        // onCreateView.
        this.batteryLevel = batteryLevel;
        if(battery == null){
            return;
        }

        // Thresholds: 90 and above shows full; 50–89 shows battery_75; 20–49 shows battery_35;
        // below 20 shows battery_10. For example, 60 gives battery_75.
        if (batteryLevel >= 90) {
            battery.setImageDrawable(batteryFull);
        } else if (batteryLevel >= 50) {
            battery.setImageDrawable(battery75);
        } else if (batteryLevel >= 20) {
            battery.setImageDrawable(battery35);
        } else {
            battery.setImageDrawable(battery10);
        }
    }

    public void setDegrees(float degrees) {
        if (compassView != null) {
            compassView.setDegrees(degrees);
        }
    }

    public interface OnMainFragmentListener {
        void resetTrip();
        void resetAvg();
        void resetMax();
        void resetDistance();
        void setMainFragment(MainFragment fragment);
        void showMenu();
    }

    /**
     * Redraws max, average and distance from the model in Authentication whatever the pause state,
     * then the trip label. It expects the views to be bound.
     */
    public void setSpeed() {
        setPausedModel(App.getAppComponent().getAuthentication().getSpeedModel());
        setTripName();
    }

    private void setTripName(){
        // Any trip other than B or C, A included, shows the trip A label.
        switch (App.getAppComponent().getAuthentication().getTrip()){
            default:
                tripTv.setText(R.string.trip_a);
                break;
            case B:
                tripTv.setText(R.string.trip_b);
                break;
            case C:
                tripTv.setText(R.string.trip_c);
                break;
        }
    }

    /**
     * While paused, only the live speed text changes, and max, average and distance keep the
     * values they showed when the pause began.
     */
    public void setSpeed(SpeedModel model, String speed) {
        if(speedTv == null){
            return;
        }
        if(!authentication.isPaused()){
            setAvg(model);
            setDistance(model.getDistance());
            setMaxSpeed(model.getMaxSpeedUnit());
        }
        speedTv.setText(speed);
    }

    private void setPausedModel(SpeedModel paused){
        setAvg(paused);
        setDistance(paused.getDistance());
        setMaxSpeed(paused.getMaxSpeedUnit());
    }

    private void setMaxSpeed(float maxSpeed) {
        try {
            // NaN or infinity is shown as 0, so the text never reads NaN or Infinity.
            if(Double.isNaN(maxSpeed) || Double.isInfinite(maxSpeed)){
                maxSpeed = 0f;
            }
            // The format follows the default locale, so a comma decimal separator is turned into a
            // dot; for example, 12,5 becomes 12.5.
            String maxSpeedText = getString(R.string.max_avg_format, maxSpeed).replace(",", ".");
            max.setFormattedText(maxSpeedText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setAvg(SpeedModel model) {
        // The average is computed only when both average distance and time are non-zero; otherwise
        // the speed placeholder string is shown.
        if(model.getDistanceAVG() != 0f && model.getTime() != 0){
            String avgSpeed = SpeedConverter.getSpeed(model.getTime(), model.getDistanceAVG()).replace(",", ".");
            try {
                // Parsed after the comma swap; text that is not a number is caught here and the
                // old value stays.
                double average = Double.valueOf(avgSpeed);
                // Averages of 0.3 or less leave the previous text in place. For example, 0.2 is
                // skipped and 0.4 is shown.
                if(average > 0.3) {
                    avg.setFormattedText(avgSpeed);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else{
            avg.setFormattedText(speed);
        }
    }

    private void setDistance(float distance) {
        try {
            // Same NaN and infinity guard as setMaxSpeed.
            if(Double.isNaN(distance) || Double.isInfinite(distance)){
                distance = 0f;
            }
            String kmText = getString(R.string.km_format, distance).replace(",", ".");
            km.setFormattedText(kmText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void resetColors() {
        // compassView serves as the sign that views are bound. Each colored view then re-reads its
        // color, and the battery icon is redrawn from the cached level.
        if(compassView == null){
            return;
        }

        compassView.resetColor();
        setBatteryLevel(batteryLevel);
        mph.init();
        speedTv.init();
        max.updateUnitColor();
        avg.updateUnitColor();
        tripTv.init();
        km.updateUnitColor();
        circle.init();
        resetButton.init();
    }

    public void setConnection(ConnectionType connection) {
        if(connectionLvl == null){
            return;
        }

        // NO_CONNECTION, LOW_CONNECTION and CONNECTED map to the connection_1, connection_2 and
        // connection_3 icons in that order.
        switch (connection){
            case NO_CONNECTION:
                connectionLvl.setImageDrawable(noConnectionImage);
                break;
            case LOW_CONNECTION:
                connectionLvl.setImageDrawable(lowConnectionImage);
                break;
            case CONNECTED:
                connectionLvl.setImageDrawable(connectedImage);
                break;
        }
    }

    public void setSpeedUnit(SpeedUnit speedUnit) {
        if(mph == null){
            return;
        }
        // m/s still labels distance in km; only mile_h switches the distance label to miles.
        switch (speedUnit){
            case km_h:
                mph.setText(getString(R.string.kmh));
                setKmText(getString(R.string.km));
                break;
            case mile_h:
                mph.setText(getString(R.string.mph));
                setKmText(getString(R.string.mile));
                break;
            case m_s:
                mph.setText(getString(R.string.ms));
                setKmText(getString(R.string.km));
                break;
        }
    }

    private void setKmText(String text){
        if(km != null){
            km.setUnitText(text);
        }
    }

    private void updatePauseButton(){
        // Label and background follow the stored pause flag: when paused, it shows resume on
        // green; when running, it shows pause on red.
        pauseBtn.setText(authentication.isPaused() ? R.string.resume : R.string.pause);
        pauseBtn.setBackgroundResource(authentication.isPaused() ? R.drawable.button_bg_green : R.drawable.button_bg_red);
    }
}
