/*
 * Holds mutable trip statistics in SI units: total distance in meters, a separate distance total
 * for averaging, accumulated time in milliseconds, and top speed in m/s. setDistance and setTime
 * add to the totals rather than replace them, so callers pass increments. The reset methods clear
 * different totals, so the overall distance and the averaging window can restart independently.
 * getDistance and getMaxSpeedUnit convert to the user's unit on each call and leave the stored
 * values unchanged.
 */
package com.talnotix.speedometer.model;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.service.LocationService;

public class SpeedModel {
    private float distance = 0;
    private float distanceAVG = 0;
    private long time = 0;
    private float maxSpeed = 0;

    public void setDistanceAVG(float distanceAVG) {
        this.distanceAVG = distanceAVG;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public float getDistanceAVG() {
        return distanceAVG;
    }

    public long getTime() {
        return time;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * The step is added to both totals, so a 25 m step raises distance and distanceAVG by 25 each.
     */
    public void setDistance(float distance) {
        this.distance += distance;
        this.distanceAVG += distance;
    }

    public float getDistance() {
        SpeedUnit speedUnit = App.getAppComponent().getAuthentication()
                .getSpeedUnit();
        float distance = 0;
        // km_h divides meters by 1000 and mile_h divides by 1609, so 3218 m reads 3.218 or 2.0.
        // m_s returns meters unchanged.
        switch (speedUnit) {
            case m_s: {
                distance = this.distance;
                break;
            }
            case km_h: {
                distance = this.distance / 1000;
                break;
            }
            case mile_h: {
                distance = this.distance / 1609;
            }
            break;
            default:
                distance = this.distance / 1000;
        }
        return distance;
    }

    /**
     * Both totals are set to the value instead of increased by it. LocationService passes 0 here
     * to clear a NaN or infinite distance.
     */
    public void reloadDistance(float delta) {
        this.distance = delta;
        this.distanceAVG = delta;
    }

    public void resetDistance() {
        this.distance = 0;
    }

    /**
     * Clears the averaging distance and the time, but keeps the overall distance and the max
     * speed.
     */
    public void resetAVG() {
        this.distanceAVG = 0;
        this.time = 0;
    }

    public void setTime(long delta) {
        time += delta;
    }

    public void resetMaxSpeed() {
        this.maxSpeed = 0;
    }

    /**
     * Unlike getMaxSpeed, this scales the stored m/s to the user's unit: 10 m/s reads 36 in km_h
     * and about 22.37 in mile_h.
     */
    public float getMaxSpeedUnit() {
        SpeedUnit speedUnit = App.getAppComponent().getAuthentication()
                .getSpeedUnit();
        float speed = 0;
        switch (speedUnit) {
            case m_s: {
                speed = this.maxSpeed;
                break;
            }
            case km_h: {
                speed = this.maxSpeed * LocationService.METER_SECOND_TO_KM_HOUR;
                break;
            }
            case mile_h: {
                speed = this.maxSpeed * LocationService.METER_SECOND_TO_MILE_HOUR;
            }
            break;
            default:
                speed = this.maxSpeed;
        }
        return speed;
    }
}
