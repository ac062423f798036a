/*
 * Drives the launched main activity under Robolectric and checks the first dashboard page:
 * start-up readouts, battery icon, clock, compass, page swipes, trip cycling, pause and the
 * confirmed resets. Sensor and permission state is set before launch(). auth() holds the current
 * trip and the per-trip speed models, which both the tests and the screen read. Speeds are given
 * in metres per second and shown in km/h, so 10 m/s reads as 36.
 */
package com.talnotix.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;

import com.talnotix.speedometer.Arch.main.Fragment.MainFragment;
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.model.SpeedModel;
import com.talnotix.speedometer.ui.CompassView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DashboardTest extends AppTestBase {

    @Test
    public void launchShowsTheDashboardOnTheFirstPage() {
        launch();
        ViewPager pager = view(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("TRIP A", text(R.id.trip_tv));
        assertEquals("km/h", text(R.id.mph));
        assertEquals("0.00MAX", readout(view(R.id.max)));
        assertEquals("0.00km", readout(view(R.id.km)));
        assertEquals("PAUSE", text(R.id.pause));
        assertEquals("0", text(R.id.speed_simple));
    }

    @Test
    public void batteryBroadcastPicksTheIcon() {
        launch();
        // Each pair is a battery percentage and the icon it should pick; 50 and 49 sit either side
        // of one icon boundary.
        int[][] levels = {{95, R.drawable.battery_full}, {50, R.drawable.battery_75},
                {49, R.drawable.battery_35}, {19, R.drawable.battery_10}};
        for (int[] level : levels) {
            activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level[0]));
            // The broadcast is handled on the main looper, so the looper is idled before the icon
            // is read.
            idle();
            assertEquals(level[1], drawableId(((ImageView) view(R.id.battery)).getDrawable()));
        }
    }

    @Test
    public void orientationSensorTurnsTheCompass() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor is added before launch so the activity finds it when it registers
        // for updates.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        launch();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{90.4f, 0, 0}).build());
        // An azimuth of 90.4 degrees turns the compass to -90, so the heading is negated and its
        // fraction dropped.
        assertEquals(-90f, ((CompassView) view(R.id.compass)).getRotation(), 0f);

        // Pausing must unregister the activity as a sensor listener and resuming must register it
        // again, or the second event would not turn the compass.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(activity));
        controller.resume();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{180f, 0, 0}).build());
        assertEquals(-180f, ((CompassView) view(R.id.compass)).getRotation(), 0f);
    }

    @Test
    public void clockShowsHoursMinutesAndHalfOfDay() throws Exception {
        launch();
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR counts 0 to 11, so at noon and midnight it reads 0 and the clock is
        // expected to show 12 instead.
        int hour = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
        assertEquals(String.format("%02d:%02d", hour, now.get(Calendar.MINUTE)), text(R.id.time));
        assertEquals(now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM", text(R.id.am_pm));

        FragmentManager fragments = activity.getSupportFragmentManager();
        MainFragment main = (MainFragment) fragments.getFragments().stream()
                .filter(fragment -> fragment instanceof MainFragment).findFirst().get();
        // The clock's private countdown is read by reflection so that the instance from before a
        // detach and re-attach can be checked for cancellation afterwards.
        Field clock = MainFragment.class.getDeclaredField("timer");
        clock.setAccessible(true);
        CountDownTimer first = (CountDownTimer) clock.get(main);
        fragments.beginTransaction().detach(main).commitNow();
        fragments.beginTransaction().attach(main).commitNow();
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void flingOfMoreThan100PxTogglesThePages() {
        launch();
        ViewPager pager = view(R.id.viewPager);
        // A 100 px move right leaves the first page showing, a 300 px move left goes to page 1,
        // and 300 px right returns to page 0.
        fling(100);
        assertEquals(0, pager.getCurrentItem());
        fling(-300);
        assertEquals(1, pager.getCurrentItem());
        fling(300);
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Sends down, move and up events 10 ms apart straight to the activity's onTouchEvent, from
     * (400, 300) to dx pixels across, so dx = -300 ends at x = 100.
     */
    private void fling(float dx) {
        long down = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 400, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 400 + dx / 2, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 400 + dx, 300, 0));
        idle();
    }

    @Test
    public void tappingTheTripNameCyclesTripsAndShowsTheirFigures() {
        launch();
        // setTrip() steps the current trip A, B, C and back to A; the model set in between belongs
        // to trip B, and the three calls leave A current.
        auth().setTrip();
        SpeedModel tripB = new SpeedModel();
        tripB.setMaxSpeed(10);
        auth().setSpeedModel(tripB);
        auth().setTrip();
        auth().setTrip();

        // One tap shows trip B with its 10 m/s max as 36.00, the next shows trip C with no
        // figures, and a third wraps round to A.
        click(view(R.id.trip_tv));
        assertEquals(Trip.B, auth().getTrip());
        assertEquals("TRIP B", text(R.id.trip_tv));
        assertEquals("36.00MAX", readout(view(R.id.max)));
        click(view(R.id.trip_tv));
        assertEquals("TRIP C", text(R.id.trip_tv));
        assertEquals("0.00MAX", readout(view(R.id.max)));
        click(view(R.id.trip_tv));
        assertEquals(Trip.A, auth().getTrip());
        assertEquals("TRIP A", text(R.id.trip_tv));
    }

    @Test
    public void pauseFreezesTheFiguresUntilResumed() {
        grantLocation();
        launch();
        startedService();
        fix(52.0, 13.0, 0, 5);
        click(view(R.id.pause));
        Button pause = view(R.id.pause);
        assertEquals("RESUME", pause.getText().toString());
        assertEquals(R.drawable.button_bg_green, drawableId(pause.getBackground()));

        // While paused, a 10 m/s update still moves the live speed to 36, but the max readout and
        // the stored max stay at zero.
        fix(52.001, 13.0, 10, 5);
        assertEquals("36", text(R.id.speed_tv));
        assertEquals("0.00MAX", readout(view(R.id.max)));
        assertEquals(0f, auth().getSpeedModel().getMaxSpeed(), 0f);

        click(view(R.id.pause));
        assertEquals("PAUSE", pause.getText().toString());
        assertEquals(R.drawable.button_bg_red, drawableId(pause.getBackground()));
        fix(52.002, 13.0, 10, 5);
        assertEquals("36.00MAX", readout(view(R.id.max)));
    }

    @Test
    public void eachResetAsksFirstAndClearsItsFigure() {
        launch();
        SpeedModel model = new SpeedModel();
        model.setMaxSpeed(10);
        model.setDistance(5000);
        model.setTime(100000);
        auth().setSpeedModel(model);

        // Each long click opens a confirmation dialog, which is found by its tag once the main
        // looper has run.
        view(R.id.max).performLongClick();
        idle();
        clickIn(dialog("resetMaxDialog"), R.id.yes_button);
        assertEquals(0f, auth().getSpeedModel().getMaxSpeed(), 0f);
        assertEquals("0.00MAX", readout(view(R.id.max)));

        view(R.id.avg).performLongClick();
        idle();
        clickIn(dialog("resetAvgDialog"), R.id.no_button);
        assertEquals(100000, auth().getSpeedModel().getTime());
        view(R.id.avg).performLongClick();
        idle();
        clickIn(dialog("resetAvgDialog"), R.id.yes_button);
        assertEquals(0, auth().getSpeedModel().getTime());

        view(R.id.km).performLongClick();
        idle();
        clickIn(dialog("resetDistanceDialog"), R.id.yes_button);
        assertEquals(0f, auth().getSpeedModel().getDistance(), 0f);
        assertEquals("0.00km", readout(view(R.id.km)));

        // A non-zero max is stored again so that the whole-trip reset, asked for through the reset
        // button, has a figure to clear.
        model.setMaxSpeed(10);
        auth().setSpeedModel(model);
        click(view(R.id.reset_button));
        assertNotNull(dialog("resetTrip"));
        clickIn(dialog("resetTrip"), R.id.yes_button);
        assertEquals(0f, auth().getSpeedModel().getMaxSpeed(), 0f);
        assertEquals(0f, auth().getSpeedModel().getDistanceAVG(), 0f);
    }
}
