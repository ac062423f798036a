/*
 * Shared Robolectric harness. launch builds MainActivity through resume and drains the main
 * looper. The other helpers act on that activity's views and dialogs, grant location permission,
 * feed GPS fixes to the shadow LocationManager, and create the LocationService the activity asked
 * to start. launch, clicks and fixes each end with idle(), so posted work has run before a test
 * asserts.
 */
package com.talnotix.speedometer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.service.LocationService;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts MainActivity as the app does and drives it the way a user and the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected Authentication auth() {
        return App.getAppComponent().getAuthentication();
    }

    protected LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    protected void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    protected MainActivity launch() {
        // setup() runs create, start, postCreate, resume and visible. idle then runs whatever
        // those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs tasks that are due now without moving the clock. Delayed tasks wait until a test
        // calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the service that MainActivity asked the system to start. */
    protected LocationService startedService() {
        // Takes the intent off the shadow's started-service queue, so a second call sees the next
        // one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Any media source the service opens then reports a 400 ms duration and no preparation
        // delay, instead of failing as unknown to the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Only create() runs; onStartCommand is not called with the intent.
        return Robolectric.buildService(LocationService.class, intent).create().get();
    }

    /** A GPS fix, one second after the previous one. */
    protected void fix(double latitude, double longitude, float speed, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        location.setAccuracy(accuracy);
        // Advancing first moves SystemClock on by a second. Consecutive fixes therefore carry
        // elapsed times one second apart, and tasks due within that second run before the fix
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers to listeners registered with the shadow LocationManager; idle then runs their
        // posted work.
        shadowOf(locationManager()).simulateLocation(location);
        idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The digits, dot and unit of a readout, as one string. */
    protected static String readout(View view) {
        StringBuilder text = new StringBuilder();
        // A TextView contributes its text whatever its visibility, while a group adds its children
        // only while it is visible. So a hidden group, such as a decimal part, drops out: visible
        // children "12", "." and "5" give "12.5".
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(readout(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    protected DialogFragment dialog(String tag) {
        // Returns null when no fragment carries the tag, which tests use to check that a dialog
        // closed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps a view in a shown dialog. */
    protected void clickIn(DialogFragment dialog, int id) {
        // Searches the dialog's window, because dialog content is not part of the activity's view
        // tree.
        click(dialog.getDialog().findViewById(id));
    }

    protected void openMenuRow(int id) {
        click(view(R.id.settings));
        // Expects the settings button to have shown MenuDialog under the tag "menu".
        clickIn(dialog("menu"), id);
    }

    protected static int drawableId(Drawable drawable) {
        // The resource id the drawable was created from, so tests can compare images by id rather
        // than by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
