/*
 * Turns a distance in meters and an elapsed time in milliseconds into an average-speed string with
 * two decimals. The unit comes from the settings stored in Authentication.
 */
package com.talnotix.speedometer.helper;

import android.annotation.SuppressLint;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.service.LocationService;

public class SpeedConverter {
    private static final int MILLISECONDS_IN_SECOND = 1000;

    /**
     * The string uses the device's default locale, so the decimal separator may be a comma.
     */
    @SuppressLint("DefaultLocale")
    public static String getSpeed(long time, float distance) {
        SpeedUnit speedUnit = App.getAppComponent().getAuthentication()
                .getSpeedUnit();
        // Zero elapsed time or less than 10 m gives "0.00", and the time check also prevents a
        // division by zero.
        if (time == 0 || distance < 10) {
            return String.format("%3.2f", 0.000);
        }
        double result;

        switch (speedUnit) {
            case km_h:
                // Seconds keep their fraction: 1000 m over 100500 ms gives 9.95 m/s, "35.82".
                result = distance / (time / (double) MILLISECONDS_IN_SECOND) * LocationService.METER_SECOND_TO_KM_HOUR;
                return String.format("%3.2f", result);
            case mile_h:
                // This uses the same m/s step, then multiplies by 2.23694. For example, 1000 m
                // over 100500 ms is 9.95 m/s, which prints about "22.26".
                result = distance / (time / (double) MILLISECONDS_IN_SECOND) * LocationService.METER_SECOND_TO_MILE_HOUR;
                return String.format("%3.2f", result);
            case m_s:
                // The result is raw meters per second, so the same sample prints "9.95".
                result = distance / (time / (double) MILLISECONDS_IN_SECOND);
                return String.format("%3.2f", result);
            default:
                return String.format("%3.2f", 0.000);
        }
    }
}
