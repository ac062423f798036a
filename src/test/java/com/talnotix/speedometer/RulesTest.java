/*
 * Calls SpeedConverter and SingletonData directly without launching; only the readout checks need
 * the activity's views. getSpeed reads the unit set through auth() at the moment it is called.
 */
package com.talnotix.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.helper.SpeedConverter;
import com.talnotix.speedometer.ui.AppCustomTextView;
import com.talnotix.speedometer.util.SingletonData;

import org.junit.Test;

/**
 * The rules under the jobs: average speed, when ads may be asked for, and how readouts show
 * numbers.
 */
public class RulesTest extends AppTestBase {

    @Test
    public void averageSpeedUsesTheChosenUnit() {
        // 1000 m over 100.5 s is about 9.95 m/s, or 35.82 km/h; in mph, 1000 m over 100 s is 10
        // m/s, or 22.37.
        assertEquals("35.82", SpeedConverter.getSpeed(100500, 1000));
        auth().setSpeedUnit(SpeedUnit.mile_h);
        assertEquals("22.37", SpeedConverter.getSpeed(100000, 1000));
        // Zero time gives 0.00 rather than a division by zero, and 9 m over 100 s, about 0.20 mph,
        // still reads 0.00.
        assertEquals("0.00", SpeedConverter.getSpeed(0, 1000));
        assertEquals("0.00", SpeedConverter.getSpeed(100000, 9));
    }

    @Test
    public void adsNeedFifteenMinutesATwoMinuteGapAndLowSpeedOrSevenActions() {
        long now = System.currentTimeMillis();
        SingletonData data = new SingletonData();
        // 16 against 14 minutes since start sit either side of the start limit, and arguments 8
        // and 9 either side of the timer's limit, with the last ad 3 minutes back.
        data.setStartTime(now - 16 * 60 * 1000);
        data.setLastShown(now - 3 * 60 * 1000);
        assertTrue(data.showAdsTimer(8));
        assertFalse(data.showAdsTimer(9));
        data.setStartTime(now - 14 * 60 * 1000);
        assertFalse(data.showAdsTimer(0));

        // Six actions are not enough and the seventh is, unless the last ad was shown a minute
        // ago.
        data.setActionsCount(6);
        assertFalse(data.showAdsEvent());
        data.incrementActionsCount();
        assertTrue(data.showAdsEvent());
        data.setLastShown(now - 60 * 1000);
        assertFalse(data.showAdsEvent());
    }

    @Test
    public void readoutsKeepTheLastDigitsAndTwoDecimals() {
        launch();
        AppCustomTextView km = view(R.id.km);
        // The distance readout keeps the last four whole digits and cuts rather than rounds to two
        // decimals, so 12345.678 becomes 2345.67.
        km.setFormattedText("12345.678");
        assertEquals("2345.67km", readout(km));
        AppCustomTextView max = view(R.id.max);
        max.setFormattedText("5.5");
        assertEquals("5.00MAX", readout(max));
        max.setFormattedText("12");
        assertEquals(".MAX", readout(max));

        ViewGroup row = (ViewGroup) km.getParent();
        int index = row.indexOfChild(km);
        row.removeView(km);
        row.addView(km, index);
        km.setFormattedText("7.25");
        assertEquals("7.25km", readout(km));
        row.removeView(km);

        AppCustomTextView built = new AppCustomTextView(activity);
        built.setFormattedText("1042.50");
        assertEquals("042.50", readout(built));
    }
}
