/*
 * Keeps the speedometer's settings and per-trip statistics in one private SharedPreferences file.
 * Enums are stored as ordinals, and each trip's SpeedModel is stored as a Gson JSON string. The
 * stored trip ordinal picks which of the three trip keys getSpeedModel, setSpeedModel and the
 * reset methods read and write, so setTrip redirects all later trip reads and writes. Writes use
 * apply, which updates the in-memory values at once and writes to disk later. The pause flag lives
 * only in the object and gates setSpeedModel.
 */
package com.talnotix.speedometer.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.model.Color;
import com.talnotix.speedometer.model.SpeedModel;

import java.util.UUID;

import javax.inject.Inject;

public class AuthManager implements Authentication {
    /**
     * Name of the SharedPreferences file, not a key inside it; changing it starts every setting
     * over from its default.
     */
    private static final String DATA_KEY = "app_data_key.";
    private static final String PURCHASED ="purchased." ;
    /**
     * Holds the ordinal of the active trip, which setTrip advances and getTrip reads.
     */
    private static final String TRIP = "trip_";
    private static final String COLOR = "color_key_new";
    private static final String SPEED_UNIT = "speed_unit.";
    /**
     * Per-trip keys, each holding one SpeedModel as JSON; a missing or empty value means that trip
     * has no data yet.
     */
    private static final String TRIP_A = "trip_a_";
    private static final String TRIP_B = "trip_b_";
    private static final String TRIP_C = "trip_c_";
    private static final String LOG_IN_COUNT = "log_in_count." ;
    private static final String MAP_VIEW = "map_view.";
    private static final String UNIQUE_ID = "uuid";
    private static final String DENSITY = "density";
    private static final String WARNING_ENABLED = "warning_enabled.";
    private static final String WARNING_100 = "warning_100.";
    private static final String WARNING_10 = "warning_10.";
    private static final String WARNING_1 = "warning_1.";
    private static final String CYAN = "#1bffff";
    /**
     * Kept only in memory, so each new AuthManager starts unpaused whatever state an earlier one
     * had.
     */
    private boolean isPaused = false;

    private final SharedPreferences prefs;
    private final Gson gson;

    @Override
    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    @Inject
    public AuthManager(Context context, Gson gson) {
        this.gson = gson;
        prefs = context.getSharedPreferences(
                DATA_KEY, Context.MODE_PRIVATE);
    }

    @Override
    public void incrementLogInCount() {
        // Read-then-write: the stored count plus one, e.g. 4 becomes 5, and an unset count goes
        // from 0 to 1.
        prefs.edit().putInt(
                LOG_IN_COUNT,
                getLogInCount() + 1
        ).apply();
    }

    @Override
    public int getLogInCount(){
        return prefs.getInt(LOG_IN_COUNT,0);
    }

    @Override
    public int getColor() {
        // The stored value is an enum ordinal that defaults to 0 when unset, so reordering or
        // removing Color constants changes what saved values mean or makes this index fail.
        final Color color = Color.values()[prefs.getInt(COLOR, 0)];

        // Returns a color resource id rather than a color value.
        switch (color) {
            case red:
                return (R.color.red);
            case blue:
                return (R.color.blue);
            case cyan:
                return (R.color.cyan);
            case green:
                return (R.color.green);
            case purple:
                return (R.color.purple);
            case yellow:
                return (R.color.yellow);
            default:
                return (R.color.cyan);
        }
    }

    @Override
    public void setColor(Color color) {
        prefs.edit().putInt(COLOR, color.ordinal()).apply();
    }

    @Override
    public SpeedUnit getSpeedUnit() {
        // An unset unit falls back to km_h; as with the color, saved values depend on the order of
        // SpeedUnit's constants.
        return SpeedUnit.values()[prefs.getInt(
                SPEED_UNIT, SpeedUnit.km_h.ordinal()
        )];
    }

    @Override
    public void setSpeedUnit(SpeedUnit speedUnit) {
        prefs.edit().putInt(SPEED_UNIT, speedUnit.ordinal()).apply();
    }

    @Override
    public boolean isWarningEnabled() {
        return prefs.getBoolean(WARNING_ENABLED,false);
    }

    @Override
    public void setWarningEnabled(boolean isWarningEnabled) {
        prefs.edit().putBoolean(WARNING_ENABLED,isWarningEnabled).apply();
    }

    @Override
    public int getWarning100() {
        return prefs.getInt(WARNING_100,0);
    }

    @Override
    public void setWarning100(int warning100) {
        prefs.edit().putInt(WARNING_100,warning100).apply();
    }

    @Override
    public int getWarning10() {
        return prefs.getInt(WARNING_10,0);
    }

    @Override
    public void setWarning10(int warning10) {
        prefs.edit().putInt(WARNING_10,warning10).apply();
    }

    @Override
    public int getWarning1() {
        return prefs.getInt(WARNING_1,0);
    }

    @Override
    public void setWarning1(int warning1) {
        prefs.edit().putInt(WARNING_1,warning1).apply();
    }

    @Override
    public int getWarning() {
        // Rebuilds a three-digit number from separately stored digits, e.g. 1, 2 and 0 give 120.
        // Digits are not range-checked, so a stored 12 in the tens place adds 120.
        return getWarning100() * 100 + getWarning10() *10 + getWarning1();
    }

    @Override
    public Trip getTrip() {
        return Trip.values()[prefs.getInt(
                TRIP, Trip.A.ordinal()
        )];
    }

    @Override
    public void setTrip() {
        // Cycles A to B, B to C, and C back to A; any other stored value also goes to A.
        int trip = prefs.getInt(TRIP,0);
        if (trip == Trip.A.ordinal()){
            prefs.edit().putInt(TRIP,Trip.B.ordinal()).apply();
        }else if (trip == Trip.B.ordinal()){
            prefs.edit().putInt(TRIP,Trip.C.ordinal()).apply();
        }else {
            prefs.edit().putInt(TRIP, Trip.A.ordinal()).apply();
        }
    }

    @Override
    public void setSpeedModel(SpeedModel model) {
        // While paused, updates are dropped rather than queued, so nothing measured during the
        // pause is saved later.
        if (isPaused)
            return;
        saveSpeedModel(model);
    }

    private void saveSpeedModel(SpeedModel model) {
        // One editor writes the JSON under the active trip's key. The trip is read at call time,
        // so a model saved after setTrip lands in the new trip.
        SharedPreferences.Editor editor = prefs.edit();
        switch (getTrip()){
            case A:
                editor.putString(TRIP_A,gson.toJson(model));
                break;
            case B:
                editor.putString(TRIP_B,gson.toJson(model));
                break;
            case C:
                editor.putString(TRIP_C,gson.toJson(model));
                break;
        }
        editor.apply();
    }

    @Override
    public SpeedModel getSpeedModel() {
        String string = "";
        switch (getTrip()){
            case A:
                string = prefs.getString(TRIP_A,"");
                break;
            case B:
                string = prefs.getString(TRIP_B,"");
                break;
            case C:
                string = prefs.getString(TRIP_C,"");
                break;
        }

        // A missing or empty entry yields a fresh SpeedModel rather than null.
        if (string.equals("")){
            return new SpeedModel();
        }

        return gson.fromJson(string,SpeedModel.class);
    }

    @Override
    public SpeedModel getSpeedModel(Trip trip) {
        String string = "";
        switch (trip){
            case A:
                string = prefs.getString(TRIP_A,"");
                break;
            case B:
                string = prefs.getString(TRIP_B,"");
                break;
            case C:
                string = prefs.getString(TRIP_C,"");
                break;
        }

        if (string.equals("")){
            return new SpeedModel();
        }

        return gson.fromJson(string,SpeedModel.class);
    }

    @Override
    public void resetTrip() {
        // Calls saveSpeedModel directly, so resets happen even while paused.
        saveSpeedModel(new SpeedModel());
    }

    @Override
    public void resetMaxSpeed() {
        // Read-modify-write on the active trip's model through saveSpeedModel, so like resetTrip
        // it also applies while paused; the next two reset methods follow the same pattern.
        SpeedModel speedModel = getSpeedModel();
        speedModel.resetMaxSpeed();
        saveSpeedModel(speedModel);
    }

    @Override
    public void resetAvgSpeed() {
        SpeedModel speedModel = getSpeedModel();
        speedModel.resetAVG();
        saveSpeedModel(speedModel);
    }

    @Override
    public void resetDistance() {
        SpeedModel speedModel = getSpeedModel();
        speedModel.resetDistance();
        saveSpeedModel(speedModel);
    }

    @Override
    public void setPurchased() {
        prefs.edit().putBoolean(PURCHASED, true).apply();
    }

    @Override
    public boolean isPurchased() {
        return prefs.getBoolean(PURCHASED,false);
    }

    @Override
    public boolean isMapView() {
        return prefs.getBoolean(MAP_VIEW,false);
    }

    @Override
    public void setMapView(boolean checked) {
        prefs.edit().putBoolean(MAP_VIEW,checked).apply();
    }

    @Override
    public String getUniqueId() {
        // The id is generated on the first call and persisted, so later calls return the same
        // value for as long as the preferences file exists.
        if (prefs.getString(UNIQUE_ID,null) != null)
            return prefs.getString(UNIQUE_ID,null);

        String uid =  UUID.randomUUID().toString();
        prefs.edit().putString(UNIQUE_ID,uid).apply();
        return uid;
    }

    @Override
    public String getDensity(Activity activity) {
        // Cached after the first call, so later calls ignore the passed activity and any later
        // change to the display.
        if (prefs.getString(DENSITY,null) != null)
            return prefs.getString(DENSITY,null);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String density = getDensity(metrics);
        prefs.edit().putString(DENSITY,density).apply();
        return density;
    }

    private String getDensity(DisplayMetrics metrics) {
        // Maps exact density buckets to resource qualifier names, e.g. DENSITY_HIGH gives "hdpi".
        // Any other dpi, including low or in-between values, falls back to "xxhdpi".
        switch (metrics.densityDpi){
            case DisplayMetrics.DENSITY_MEDIUM:
                return "mdpi";
            case DisplayMetrics.DENSITY_HIGH:
                return "hdpi";
            case DisplayMetrics.DENSITY_XHIGH:
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "xxhdpi";
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "xxxhdpi";
            default:
                return "xxhdpi";
        }
    }
}
