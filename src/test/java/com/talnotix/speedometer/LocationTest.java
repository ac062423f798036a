/*
 * Checks how the main activity gets the location permission and GPS, and how position updates
 * reach the screen, the per-trip models, the speed alert and the map. Permission and provider
 * state are set on Robolectric shadows before launch(). Once permission is granted,
 * startedService() returns the running LocationService. Each fix() call gives a latitude, a
 * longitude, a speed in metres per second and a fourth figure that sets the connection icon.
 */
package com.talnotix.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.service.LocationService;
import com.talnotix.speedometer.ui.AppColorNumberPicker;
import com.talnotix.speedometer.ui.AppColorSwitch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

public class LocationTest extends AppTestBase {

    @Test
    public void grantedPermissionStartsTheServiceAndDenialShowsNoSignal() {
        launch();
        // Without a grant, launch asks for the permission with the activity's request code and
        // starts no service.
        assertEquals(MainActivity.MY_PERMISSIONS_REQUEST_LOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        activity.onRequestPermissionsResult(MainActivity.MY_PERMISSIONS_REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(R.drawable.connection_1, drawableId(((ImageView) view(R.id.connection_lvl)).getDrawable()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // The shadow grant comes before the GRANTED result so that the package state matches the
        // result.
        grantLocation();
        activity.onRequestPermissionsResult(MainActivity.MY_PERMISSIONS_REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rationaleIsShownBeforeThePermissionIsAsked() {
        // When a rationale is due, launch asks nothing until yes is pressed in the rationale
        // dialog.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        DialogFragment rationale = dialog("request");
        assertEquals(app().getString(R.string.permission_message), ((TextView) rationale.getDialog().findViewById(R.id.message)).getText().toString());
        clickIn(rationale, R.id.yes_button);
        assertEquals(MainActivity.MY_PERMISSIONS_REQUEST_LOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void gpsOffAsksToOpenTheLocationSettings() {
        grantLocation();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch();
        clickIn(dialog("enableGpsDialog"), R.id.yes_button);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void fixesBecomeSpeedDistanceAndMaxOnBothPagesAndAreSavedPerTrip() {
        grantLocation();
        launch();
        startedService();
        // The fourth figure falls from 250 to 50 to 5 while the connection icon climbs from level
        // 1 to level 3.
        fix(52.0, 13.0, 0, 250);
        assertEquals(R.drawable.connection_1, drawableId(((ImageView) view(R.id.connection_lvl)).getDrawable()));
        fix(52.001, 13.0, 10, 50);
        assertEquals(R.drawable.connection_2, drawableId(((ImageView) view(R.id.connection_lvl)).getDrawable()));
        fix(52.002, 13.0, 5, 5);
        assertEquals(R.drawable.connection_3, drawableId(((ImageView) view(R.id.connection_lvl)).getDrawable()));

        // The latest update is 5 m/s, shown as 18 km/h on both pages, while the max keeps the
        // earlier 10 m/s as 36.00.
        assertEquals("18", text(R.id.speed_tv));
        assertEquals("18", text(R.id.speed_simple));
        assertEquals("36.00MAX", readout(view(R.id.max)));
        // Two 0.001 degree steps of latitude cover about 222 m, so the distance reads 0.22 km and
        // trip A's model holds about 0.222; trip B's model is untouched.
        assertEquals("0.22km", readout(view(R.id.km)));
        assertEquals(10f, auth().getSpeedModel(Trip.A).getMaxSpeed(), 0f);
        assertEquals(0.222f, auth().getSpeedModel(Trip.A).getDistance(), 0.0005f);
        assertEquals(0f, auth().getSpeedModel(Trip.B).getMaxSpeed(), 0f);

        // An update at 0.2 m/s moves another 0.001 degrees yet adds no distance, so near-still
        // updates are not counted.
        fix(52.003, 13.0, 0.2f, 5);
        assertEquals("0.22km", readout(view(R.id.km)));
    }

    @Test
    public void alertLoopsAboveTheWarningAndStopsBelowIt() throws Exception {
        grantLocation();
        launch();
        LocationService service = startedService();
        openMenuRow(R.id.menu_set_warning);
        DialogFragment warning = dialog("com.talnotix.speedometer.dialogs.SetWarningDialog");
        AppColorNumberPicker tens = warning.getDialog().findViewById(R.id.number_picker_10);
        // Setting the tens picker to 3 gives a warning of 30 and turns the warning switch on.
        shadowOf(tens).getOnValueChangeListener().onValueChange(tens, 0, 3);
        assertTrue(((AppColorSwitch) warning.getDialog().findViewById(R.id.set_warning_switch)).isChecked());
        warning.dismiss();
        idle();
        assertEquals(30, auth().getWarning());
        assertTrue(auth().isWarningEnabled());

        // The warning compares in the display unit: 10 m/s is 36 km/h, above 30, so the alert
        // loops; 5 m/s is 18 km/h, below 30, so playback stops.
        fix(52.0, 13.0, 10, 5);
        MediaPlayer playing = alert(service);
        assertTrue(playing.isPlaying());
        assertTrue(playing.isLooping());
        fix(52.001, 13.0, 5, 5);
        assertFalse(alert(service).isPlaying());
        // The player that was playing is released when the alert stops, so it ends in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

        // With the warning turned off, even 36 km/h plays nothing, and destroying the service
        // releases whichever player it holds.
        auth().setWarningEnabled(false);
        fix(52.002, 13.0, 10, 5);
        assertFalse(alert(service).isPlaying());
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(alert(service)).getState());
    }

    /**
     * Reads the service's private player by reflection, afresh on each call rather than through
     * one kept reference.
     */
    private static MediaPlayer alert(LocationService service) throws Exception {
        Field player = LocationService.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return (MediaPlayer) player.get(service);
    }

    @Test
    public void mapViewFollowsFixesUntilTheUserMovesTheMap() {
        grantLocation();
        launch();
        float plainSize = ((TextView) view(R.id.speed_tv)).getTextSize();
        openMenuRow(R.id.menu_set_view);
        assertTrue(auth().isMapView());
        // The view row toggles map view; the activity is fetched again from the controller before
        // its views are read.
        activity = controller.get();
        assertEquals(View.VISIBLE, view(R.id.map_view).getVisibility());
        assertTrue(((TextView) view(R.id.speed_tv)).getTextSize() < plainSize);

        // A one-element array lets the map callback, which can capture only effectively final
        // locals, hand back the map.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        startedService();
        fix(52.0, 13.0, 0, 5);
        assertEquals(52.0, map[0].getCameraPosition().target.latitude, 0);
        assertEquals(1, map[0].getMarkers().size());
        fix(52.001, 13.0, 10, 5);
        assertEquals(52.001, map[0].getCameraPosition().target.latitude, 0);
        assertEquals(52.001, map[0].getMarkers().get(0).latitude, 0);

        // A camera move started by a gesture clears the marker and stops the camera following, so
        // the 52.002 update leaves it at 52.001 until the my-location button re-centres it.
        activity.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        assertTrue(map[0].getMarkers().isEmpty());
        fix(52.002, 13.0, 10, 5);
        assertEquals(52.001, map[0].getCameraPosition().target.latitude, 0);
        activity.onMyLocationButtonClick();
        LatLng target = map[0].getCameraPosition().target;
        assertEquals(52.002, target.latitude, 0);

        openMenuRow(R.id.menu_set_view);
        activity = controller.get();
        assertFalse(auth().isMapView());
        assertEquals(View.GONE, view(R.id.map_view).getVisibility());
        assertEquals(plainSize, ((TextView) view(R.id.speed_tv)).getTextSize(), 0);
    }
}
