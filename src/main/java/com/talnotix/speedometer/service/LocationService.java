/*
 * Subscribes to GPS location updates, or to the network provider when GPS is off, and turns each
 * fix into trip statistics and UI callbacks. Each fix goes through onLocationChanged. That method
 * grades accuracy into a ConnectionType and adds elapsed time and distance to the SpeedModel held
 * by Authentication. It then saves the model back and reports the speed, in the chosen unit, to
 * the listener from SAProvider. The service registers itself on SAProvider, where other code can
 * reach it to call updateSpeedUnit, updateSpeedModel or stopAlert. A looping alert plays while
 * speed is above the user's warning limit and warnings are enabled.
 */
package com.talnotix.speedometer.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;
import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.model.ConnectionType;
import com.talnotix.speedometer.model.SpeedModel;

import java.util.Calendar;

public class LocationService extends Service implements LocationListener {
    /**
     * Multiplying m/s by these gives km/h or mph: 10 m/s is 36 km/h or about 22.37 mph.
     */
    public static final float METER_SECOND_TO_KM_HOUR = 3.6f;
    public static final float METER_SECOND_TO_MILE_HOUR = 2.23694f;
    private LocationManager locationManager;
    private final Authentication authentication = App.getAppComponent().getAuthentication();
    private long lastTime;
    private final SAProvider provider = App.getAppComponent().getSAProvider();
    /**
     * Reused for each fix. It is refilled from lastLat and lastLng so distanceTo can measure the
     * step from the previous fix.
     */
    private Location lastLocation = new Location("last");
    /**
     * This stays null until the first fix, and onLocationChanged uses that to tell the first fix
     * from later ones.
     */
    private Double lastLng = null;
    private Double lastLat = null;
    private SpeedUnit speedUnit;
    /**
     * Holds the wall-clock millis when the current timing interval began. Each fix adds (now minus
     * this) to the model's time and then resets it.
     */
    private long startTime;
    private SpeedModel speedModel;
    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so this service has to be started rather than bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The unit and model are read once here. Later changes arrive through updateSpeedUnit and
        // updateSpeedModel.
        speedUnit = authentication.getSpeedUnit();
        speedModel = authentication.getSpeedModel();
        lastTime = 0;
        App.getAppComponent().
                getSAProvider().setService(this);
        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager or fine-location permission, the service keeps running but
        // never receives fixes.
        if (locationManager == null) {
            return;
        }
        if (ActivityCompat
                .checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // GPS is used when both providers are enabled. If neither is enabled, no updates are
        // requested.
        if (locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            subscribeProvider(LocationManager.GPS_PROVIDER);
        } else if (locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            subscribeProvider(LocationManager.NETWORK_PROVIDER);
        }
    }

    @SuppressLint("MissingPermission")
    private void subscribeProvider(final String providerName) {
        // Requests a fix about every 800 ms with no minimum distance. It also restarts the timing
        // interval, so the first fix counts time from subscription.
        locationManager.requestLocationUpdates(providerName, 800, 0, this);
        updateStartTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getAppComponent()
                .getSAProvider().setService(null);
        locationManager.removeUpdates(this);
        stopAlert();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public void onLocationChanged(Location location) {
        SpeedLocationListener speedLocationListener = provider
                .getListener();
        if (speedModel != null && provider
                .getListener() != null &&
                location != null) {
            // Accuracy is a radius in meters: above 200 is NO_CONNECTION, above 30 is
            // LOW_CONNECTION, and anything else is CONNECTED. For example, 50 m gives
            // LOW_CONNECTION.
            if (location.getAccuracy() > 200) {
                speedLocationListener.setConnectionType(ConnectionType.NO_CONNECTION);
            } else if (location.getAccuracy() > 30) {
                speedLocationListener.setConnectionType(ConnectionType.LOW_CONNECTION);
            } else {
                speedLocationListener.setConnectionType(ConnectionType.CONNECTED);
            }
            // On the first fix there is no previous point, so no distance is added. Only the
            // position, time and speed are reported.
            if (lastLng == null) {
                speedLocationListener
                        .onLocationChanged(new LatLng(location.getLatitude(),
                                        location.getLongitude()),
                                (location.getBearing()));
                setLatLong(location);
                // Max speed is set here only when none is stored yet, truncated to whole m/s.
                if (speedModel.getMaxSpeed() == 0) {
                    speedModel.setMaxSpeed((int) location.getSpeed());
                }
                long time = Calendar.getInstance().getTimeInMillis();
                // The time since the previous fix, or since subscription, is added to the model's
                // total time.
                speedModel.setTime(time - startTime);
                updateStartTime();
                authentication.setSpeedModel(speedModel);
                int speed = getSpeed(location.getSpeed());
                // NaN or infinite values are reset to zero so they do not spoil later sums or
                // displays.
                if (Double.isNaN(speedModel.getDistance()) || Double.isInfinite(speedModel.getDistance())) {
                    speedModel.reloadDistance(0f);
                }
                if (Double.isNaN(speedModel.getMaxSpeed()) || Double.isInfinite(speedModel.getMaxSpeed())) {
                    speedModel.setMaxSpeed(0f);
                }
                checkSpeed(speed);
                speedLocationListener.speedChecked(speed, speedModel);
            } else {
                // Rebuilds the previous point from the saved coordinates before they are
                // overwritten with this fix.
                lastLocation.setLongitude(lastLng);
                lastLocation.setLatitude(lastLat);
                setLatLong(location);
                if (speedModel.getMaxSpeed() < location.getSpeed()) {
                    speedModel.setMaxSpeed(location.getSpeed());
                }
                long time = Calendar.getInstance().getTimeInMillis();
                speedModel.setTime(time - startTime);
                updateStartTime();
                System.out.println(lastLocation.distanceTo(location));
                double currentPositionFalseSpeed =
                        0.3;
                // A fix reporting 0.3 m/s or less adds no distance and does not move the map
                // position.
                if (location.getSpeed() > currentPositionFalseSpeed) {
                    // The step is truncated to whole meters before it is added, so a 4.8 m step
                    // counts as 4.
                    speedModel.setDistance((int) (lastLocation
                            .distanceTo(location)));
                    speedLocationListener
                            .onLocationChanged(new LatLng(location.getLatitude(),
                                            location.getLongitude()),
                                    (location.getBearing()));
                }
                // The updated model is stored in Authentication on every fix, before the listener
                // receives it.
                authentication.setSpeedModel(speedModel);
                int speed = getSpeed(location.getSpeed());
                if (Double.isNaN(speedModel.getDistance()) || Double.isInfinite(speedModel.getDistance())) {
                    speedModel.reloadDistance(0f);
                }
                if (Double.isNaN(speedModel.getMaxSpeed()) || Double.isInfinite(speedModel.getMaxSpeed())) {
                    speedModel.setMaxSpeed(0f);
                }
                checkSpeed(speed);
                speedLocationListener.speedChecked(speed, speedModel);
            }
            lastTime = Calendar.getInstance().getTimeInMillis();
        }


    }

    /**
     * A warning of 0 turns the check off. Otherwise a speed strictly above the warning, in the
     * current unit, plays the alert and anything else stops it. With a warning of 80, a speed of
     * 80 stops the alert and 81 plays it.
     */
    private void checkSpeed(int speed) {
        int warning = authentication.getWarning();
        if(speed > warning && warning!=0){
            playAlert();
        }else {
            stopAlert();
        }
    }

    private void playAlert() {
        // The enabled flag is checked only when playing, so stopAlert still runs after warnings
        // are switched off.
        if(!authentication.isWarningEnabled()){
            return;
        }
        // The player is created on first use and then reused. The isPlaying check keeps repeated
        // over-limit fixes from restarting the loop.
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(this, R.raw.alert);
            mediaPlayer.setLooping(true);
        }
        if(!(mediaPlayer.isPlaying())){
            mediaPlayer.start();
        }
    }

    /**
     * A stopped MediaPlayer must be prepared again before start, so it is released and a fresh
     * looping one replaces it, ready for the next alert.
     */
    public void stopAlert(){
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.alert);
            mediaPlayer.setLooping(true);
        }
    }


    /**
     * The result is truncated to whole units, so 13.9 m/s becomes 50 in km_h (from 50.04). A null
     * unit falls back to km/h.
     */
    private int getSpeed(float speed) {
        if (speedUnit == null) {
            return (int) (speed * METER_SECOND_TO_KM_HOUR);
        }
        int result = 0;
        switch (speedUnit) {
            case m_s: {
                result = (int) speed;
                break;
            }
            case km_h:
                result = (int) (speed * METER_SECOND_TO_KM_HOUR);
                break;
            case mile_h: {
                result = (int) (speed * METER_SECOND_TO_MILE_HOUR);
            }
            break;
        }
        return result;
    }

    private void setLatLong(Location location) {
        lastLng = location.getLongitude();
        lastLat = location.getLatitude();
    }

    /**
     * Turning a provider on or off only updates the connection indicator and leaves the location
     * subscription unchanged.
     */
    @Override
    public void onProviderEnabled(String providerName) {
        provider
                .getListener().setConnectionType(ConnectionType.CONNECTED);
    }

    @Override
    public void onProviderDisabled(String providerName) {
        provider
                .getListener().setConnectionType(ConnectionType.NO_CONNECTION);
    }

    @Override
    public void onStatusChanged(String providerName, int status, Bundle extras) {

    }

    public interface SpeedLocationListener {
        void onLocationChanged(LatLng latLng, float bearing);

        void speedChecked(int speed, SpeedModel model);

        void setConnectionType(ConnectionType type);
    }

    private void updateStartTime() {
        startTime = Calendar.getInstance().getTimeInMillis();
    }

    public void updateSpeedUnit(SpeedUnit speedUnit) {
        this.speedUnit = speedUnit;
    }

    /**
     * Restarts timing before reloading the model from Authentication, so the time before the swap
     * is not added to the newly loaded model.
     */
    public void updateSpeedModel() {
        updateStartTime();
        speedModel = authentication.getSpeedModel();
    }
}
