/*
 * Opens the settings menu rows on the launched main activity and checks what each does: showing
 * its dialog, switching the speed unit, showing per-trip statistics, locking rotation, and setting
 * brightness and display colour. It also checks exiting and opening the privacy policy. Dialogs
 * are found by tag, most of them by their class name, and openMenuRow() taps a row of the dialog
 * tagged menu. Figures are stored in metres per second and converted when shown, so changing the
 * unit recomputes the readouts from the same stored values.
 */
package com.talnotix.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.dialogs.BrightnessDialog;
import com.talnotix.speedometer.dialogs.ColorPickerDialog;
import com.talnotix.speedometer.dialogs.PurchaseDialog;
import com.talnotix.speedometer.dialogs.SetWarningDialog;
import com.talnotix.speedometer.dialogs.SpeedUnitDialog;
import com.talnotix.speedometer.dialogs.StatisticsDialog;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.model.SpeedModel;

import org.junit.Test;

import java.security.Permission;

public class MenuTest extends AppTestBase {

    @Test
    public void settingsOpensTheMenuAndEachRowItsDialog() {
        launch();
        // Each row id is paired with the dialog class it should open, and that class's name is the
        // dialog's tag.
        Object[][] rows = {{R.id.menu_speed_unit, SpeedUnitDialog.class}, {R.id.menu_statistics, StatisticsDialog.class},
                {R.id.menu_set_warning, SetWarningDialog.class}, {R.id.menu_brightness, BrightnessDialog.class},
                {R.id.menu_display_color, ColorPickerDialog.class}, {R.id.menu_disable_ads, PurchaseDialog.class}};
        for (Object[] row : rows) {
            openMenuRow((Integer) row[0]);
            assertNull(dialog("menu"));
            DialogFragment shown = dialog(((Class<?>) row[1]).getName());
            assertTrue(shown.getDialog().isShowing());
            shown.dismiss();
            idle();
        }
    }

    @Test
    public void speedUnitChangesLabelsAndValues() {
        grantLocation();
        launch();
        startedService();
        // The two updates at one spot record a 10 m/s max and no distance.
        fix(52.0, 13.0, 0, 5);
        fix(52.0, 13.0, 10, 5);
        openMenuRow(R.id.menu_speed_unit);
        clickIn(dialog(SpeedUnitDialog.class.getName()), R.id.mile_hour_tv);
        assertEquals(SpeedUnit.mile_h, auth().getSpeedUnit());
        assertEquals("mph", text(R.id.mph));
        assertEquals("mph", text(R.id.mph_simple));
        // 10 m/s is 22.37 mph, so the max is recomputed in miles and the distance label becomes
        // mi.
        assertEquals("22.37MAX", readout(view(R.id.max)));
        assertEquals("0.00mi", readout(view(R.id.km)));
        fix(52.0, 13.0, 10, 5);
        // Live speed is shown without decimals, so 22.37 mph reads 22.
        assertEquals("22", text(R.id.speed_tv));

        openMenuRow(R.id.menu_speed_unit);
        clickIn(dialog(SpeedUnitDialog.class.getName()), R.id.km_hour_tv);
        assertEquals("km/h", text(R.id.mph));
        // Back in km/h, the same stored max reads 36.00 again.
        assertEquals("36.00MAX", readout(view(R.id.max)));
    }

    @Test
    public void statisticsShowTheChosenTrip() {
        launch();
        // Trip A gets a 10 m/s max, 5000 m and 500000 ms, which makes 10 m/s or 36.00 average;
        // trip B gets a 20 m/s max, and three setTrip() calls leave trip A current.
        SpeedModel tripA = new SpeedModel();
        tripA.setMaxSpeed(10);
        tripA.setDistance(5000);
        tripA.setTime(500000);
        auth().setSpeedModel(tripA);
        auth().setTrip();
        SpeedModel tripB = new SpeedModel();
        tripB.setMaxSpeed(20);
        auth().setSpeedModel(tripB);
        auth().setTrip();
        auth().setTrip();

        openMenuRow(R.id.menu_statistics);
        DialogFragment statistics = dialog(StatisticsDialog.class.getName());
        View root = statistics.getDialog().getWindow().getDecorView();
        // The dialog opens on the current trip, so trip A's figures show and its button is the
        // selected one.
        assertEquals("MAX 36.00", ((TextView) root.findViewById(R.id.statistics_max)).getText().toString());
        assertEquals("AVG 36.00", ((TextView) root.findViewById(R.id.statistics_avg)).getText().toString());
        assertEquals("TOTAL 5.00", ((TextView) root.findViewById(R.id.statistics_total)).getText().toString());
        assertEquals(R.drawable.statistics_btn_selected, drawableId(root.findViewById(R.id.trip_a).getBackground()));

        // Choosing trip B shows its 20 m/s max as 72.00 and moves the selection, but the current
        // trip stays A.
        click(root.findViewById(R.id.trip_b));
        assertEquals("MAX 72.00", ((TextView) root.findViewById(R.id.statistics_max)).getText().toString());
        assertEquals("TOTAL 0.00", ((TextView) root.findViewById(R.id.statistics_total)).getText().toString());
        assertEquals(R.drawable.statistics_btn_selected, drawableId(root.findViewById(R.id.trip_b).getBackground()));
        assertEquals(R.drawable.statistics_btn_unselected, drawableId(root.findViewById(R.id.trip_a).getBackground()));
        assertEquals(Trip.A, auth().getTrip());
    }

    @Test
    public void lockRowTogglesTheLockAndItsLabel() {
        // orientationLocked is static, so it is set to false first to start unlocked whatever
        // state an earlier test left.
        MainActivity.orientationLocked = false;
        launch();
        click(view(R.id.settings));
        TextView lock = dialog("menu").getDialog().findViewById(R.id.menu_lock_screen_rotation);
        assertEquals("Lock screen rotation", lock.getText().toString());
        // Each tap flips the flag, requests either portrait or the user's orientation, and swaps
        // the row label.
        click(lock);
        assertTrue(MainActivity.orientationLocked);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("Unlock screen rotation", lock.getText().toString());
        click(lock);
        assertFalse(MainActivity.orientationLocked);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
        assertEquals("Lock screen rotation", lock.getText().toString());
    }

    @Test
    public void brightnessBarSetsTheWindowBrightness() {
        launch();
        openMenuRow(R.id.menu_brightness);
        // The dialog's view is the seek bar itself, and brightness is a hundredth of the progress,
        // so 80 gives 0.8 and 30 gives 0.3.
        SeekBar bar = (SeekBar) dialog(BrightnessDialog.class.getName()).getView();
        bar.setProgress(80);
        assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        bar.setProgress(30);
        assertEquals(0.3f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void chosenColourRecoloursTheDashboardAndStays() {
        launch();
        openMenuRow(R.id.menu_display_color);
        // The swatch is found by its tag and must be filled with the red colour.
        View red = dialog(ColorPickerDialog.class.getName()).getView().findViewWithTag("red");
        assertEquals(app().getResources().getColor(R.color.red), ((ColorDrawable) red.getBackground()).getColor());
        click(red);
        assertNull(dialog(ColorPickerDialog.class.getName()));
        // The saved colour is the resource id rather than the resolved colour value, and tapping
        // the swatch closes the picker.
        assertEquals(R.color.red, auth().getColor());
        int redColour = app().getResources().getColor(R.color.red);
        assertEquals(redColour, ((TextView) view(R.id.speed_tv)).getCurrentTextColor());
        assertEquals(redColour, ((TextView) view(R.id.speed_simple)).getCurrentTextColor());
        assertEquals(R.drawable.circle_red, drawableId(((ImageView) view(R.id.circle)).getDrawable()));
        assertEquals(R.drawable.button_bg_red, drawableId(view(R.id.reset_button).getBackground()));
        assertEquals(redColour, ((PorterDuffColorFilter) ((ImageView) view(R.id.compass)).getColorFilter()).getColor());
        assertEquals(redColour, ((TextView) view(R.id.max).findViewById(R.id.unit)).getCurrentTextColor());

        // Destroying and relaunching shows that the colour is applied again from the saved
        // setting.
        controller.pause().stop().destroy();
        launch();
        assertEquals(redColour, ((TextView) view(R.id.speed_tv)).getCurrentTextColor());
        assertEquals(R.drawable.circle_red, drawableId(((ImageView) view(R.id.circle)).getDrawable()));
    }

    @Test
    public void exitRowFinishesTheTaskThenExits() {
        launch();
        SecurityManager before = System.getSecurityManager();
        // The -1 stands until checkExit runs, so a missing exit call fails the status check; the
        // finishing flag is taken at the moment of exit, so finish() must come first.
        int[] exitStatus = {-1};
        boolean[] finishingAtExit = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                finishingAtExit[0] = activity.isFinishing();
                throw new SecurityException("exit intercepted");
            }

            // Allowing every other permission check lets the test keep running with this manager
            // installed and then restore the previous one.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            openMenuRow(R.id.menu_exit_speedometer);
        } catch (SecurityException intercepted) {
            // System.exit was called and stopped here.
        } finally {
            System.setSecurityManager(before);
        }
        // Lets ButterKnife take taps again: its click guard is shared by all views.
        idle();
        assertEquals(0, exitStatus[0]);
        assertTrue(finishingAtExit[0]);
    }

    @Test
    public void privacyRowOpensThePolicyInABrowser() {
        launch();
        openMenuRow(R.id.pp);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app-vendor.example/android_privacy_policy.html", browser.getDataString());
    }
}
