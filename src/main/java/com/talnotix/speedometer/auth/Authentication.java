/*
 * Contract for the app's persisted settings and trip statistics: pause state, launch count,
 * display color, speed unit, a speed warning split into three digits, the active trip and its
 * speed model, purchase and map-view flags, a device id and a screen density name.
 */
package com.talnotix.speedometer.auth;

import android.app.Activity;

import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.model.Color;
import com.talnotix.speedometer.model.SpeedModel;

public interface Authentication {

    boolean isPaused();

    void setPaused(boolean paused);

    void incrementLogInCount();

    int getLogInCount();

    /**
     * AuthManager's version returns a color resource id, not the stored Color.
     */
    int getColor();

    void setColor(Color color);

    SpeedUnit getSpeedUnit();

    void setSpeedUnit(SpeedUnit speedUnit);

    boolean isWarningEnabled();

    void setWarningEnabled(boolean isWarningEnabled);

    int getWarning100();

    void setWarning100(int warning100);

    int getWarning10();

    void setWarning10(int warning10);

    int getWarning1();

    void setWarning1(int warning1);

    /**
     * AuthManager's version combines the three digit getters into one number.
     */
    int getWarning();

    Trip getTrip();

    /**
     * Takes no argument; AuthManager's version advances the active trip to the next one in turn.
     */
    void setTrip();

    void setSpeedModel(SpeedModel speedModel);

    SpeedModel getSpeedModel();

    SpeedModel getSpeedModel(Trip trip);

    void resetTrip();

    void resetMaxSpeed();

    void resetAvgSpeed();

    void resetDistance();

    void setPurchased();

    boolean isPurchased();

    boolean isMapView();

    void setMapView(boolean b);

    String getUniqueId();

    String getDensity(Activity activity);

}
