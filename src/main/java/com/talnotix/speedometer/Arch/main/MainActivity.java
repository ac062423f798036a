/*
 * Hosts the speedometer screen: a ViewPager of gauge pages, an optional map, an ad overlay, and
 * the dialogs opened from the menu. onCreate binds views with ButterKnife, injects dependencies
 * with Dagger, then checks location permission, which leads to LocationService starting. While the
 * activity is resumed, speed readings arrive through the SAProvider listener in speedChecked and
 * compass readings arrive in onSensorChanged; both are forwarded to whichever MainFragment or
 * SimpleFragment has registered itself. A ten-second CountDownTimer asks SingletonData whether an
 * ad is due; the presenter answers in adsResponse, which shows either an image pager or an
 * interstitial. A billing purchase sets a flag in Authentication that stops ad loading, and the
 * map follows the last location only while isMapIdle is true.
 */
package com.talnotix.speedometer.Arch.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talnotix.speedometer.App;
import com.talnotix.speedometer.Arch.base.BaseActivity;
import com.talnotix.speedometer.Arch.main.Fragment.AdFragment;
import com.talnotix.speedometer.Arch.main.Fragment.MainFragment;
import com.talnotix.speedometer.Arch.main.Fragment.SimpleFragment;
import com.talnotix.speedometer.Arch.main.adapter.AdViewPagerAdapter;
import com.talnotix.speedometer.Arch.main.adapter.MainViewPagerAdapter;
import com.talnotix.speedometer.DI.component.DaggerMainComponent;
import com.talnotix.speedometer.DI.module.MainModule;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.billing.BillingManager;
import com.talnotix.speedometer.billing.BillingUpdateListener;
import com.talnotix.speedometer.dialogs.BaseDialogFragment;
import com.talnotix.speedometer.dialogs.BrightnessDialog;
import com.talnotix.speedometer.dialogs.ColorPickerDialog;
import com.talnotix.speedometer.dialogs.MenuDialog;
import com.talnotix.speedometer.dialogs.PurchaseDialog;
import com.talnotix.speedometer.dialogs.SetWarningDialog;
import com.talnotix.speedometer.dialogs.SpeedUnitDialog;
import com.talnotix.speedometer.dialogs.StatisticsDialog;
import com.talnotix.speedometer.dialogs.YesNoDialog;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.model.AdModel;
import com.talnotix.speedometer.model.ConnectionType;
import com.talnotix.speedometer.model.SpeedModel;
import com.talnotix.speedometer.receiver.PowerConnectionReceiver;
import com.talnotix.speedometer.service.LocationService;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.ui.SwipeGestureDetector;
import com.talnotix.speedometer.util.SingletonData;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

public class MainActivity extends BaseActivity
        implements
        MainView,
        MainFragment.OnMainFragmentListener,
        SimpleFragment.OnSimpleFragmentListener,
        AdFragment.AdFragmentListener,
        PowerConnectionReceiver.BatteryListener,
        SwipeGestureDetector.SwipeListener,
        ColorPickerDialog.ColorPickerListener,
        LocationService.SpeedLocationListener,
        SpeedUnitDialog.SpeedUnitListener,
        SetWarningDialog.SpeedWarningListener,
        SensorEventListener,
        MenuDialog.OnMenuItemClickListener,
        StatisticsDialog.OnTripChangeListener,
        PurchaseDialog.DisableAdsButtonClickListener,
        BillingUpdateListener,
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnCameraMoveStartedListener {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Static, so the lock state survives recreate() and is shared by every instance of the
     * activity; the rotation-lock menu item flips it.
     */
    public static boolean orientationLocked = false;
    /**
     * Bundle key under which adsShown is saved and restored across recreation.
     */
    private final String SHOW_ADS = "show_ads";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The Named qualifiers select different YesNoDialog instances from the module; each one gets
     * its confirm listener set just before it is shown.
     */
    @Inject
    @Named("requestMessage")
    YesNoDialog permissionDialog;
    @Inject
    @Named("gpsDisabled")
    YesNoDialog enableGpsDialog;
    @Inject
    @Named("ResetTrip")
    YesNoDialog resetTripDialog;
    @Inject
    @Named("ResetMaxSpeed")
    YesNoDialog resetMaxDialog;
    @Inject
    @Named("ResetAvg")
    YesNoDialog resetAvgDialog;
    @Inject
    @Named("ResetDistance")
    YesNoDialog resetDistanceDialog;
    @Inject
    PurchaseDialog purchaseDialog;
    @Inject
    ColorPickerDialog colorPickerDialog;
    @Inject
    BrightnessDialog brightnessDialog;
    @Inject
    MenuDialog menuDialog;
    @Inject
    SpeedUnitDialog speedUnitDialog;
    @Inject
    IntentFilter batteryFilter;
    @Inject
    SingletonData singletonData;
    @Inject
    PowerConnectionReceiver receiver;
    @Inject
    GestureDetector swipeGestureDetector;
    @Inject
    MainViewPagerAdapter mainViewPagerAdapter;
    @Inject
    SAProvider saProvider;
    @Inject
    SensorManager sensorManager;
    @Inject
    Authentication authentication;
    @Inject
    SetWarningDialog setWarningDialog;
    @Inject
    StatisticsDialog statisticsDialog;
    @Inject
    MainPresenter presenter;
    @BindString(R.string.ads_unit_id)
    String adsUnitId;
    @BindString(R.string.ads_app_id)
    String adsAppId;
    @BindView(R.id.adPager)
    ViewPager adPager;
    @BindView(R.id.adContainer)
    RelativeLayout adContainer;
    @BindView(R.id.map_view)
    RelativeLayout mapView;
    /**
     * Last bearing from onLocationChanged, kept so the my-location button can re-centre the camera
     * without waiting for a new fix.
     */
    float bearing;
    private MainFragment mainFragment;
    private SimpleFragment simpleFragment;
    /**
     * Cached so that a MainFragment registering after a battery broadcast can be given the level
     * at once in setMainFragment.
     */
    private int batteryLvl;
    /**
     * speed holds the last value from speedChecked and feeds the time-based ad check in timerJob;
     * speedWarning is re-read from Authentication in onCreate and warningChanged.
     */
    private int speed, speedWarning;
    /**
     * Created lazily, the first time adsResponse has no usable images.
     */
    private InterstitialAd ads;
    private AdModel adModel;
    /**
     * Drives the automatic ad page rotation; it is replaced by a new Timer after every cancel,
     * because a cancelled Timer cannot schedule again.
     */
    private Timer adTimer;
    private CountDownTimer timer;
    /**
     * Limits the activity to one shown ad per instance; it is saved in onSaveInstanceState so that
     * a rotation does not trigger another ad.
     */
    private boolean adsShown = false;
    private GoogleMap googleMap;
    private MarkerOptions markerOptions;
    /**
     * Keeps the previous fix when onLocationChanged receives a null position.
     */
    private LatLng lastLatLng;
    /**
     * True while the camera should follow the location; a user gesture clears it and the
     * my-location button sets it again.
     */
    private boolean isMapIdle = true;
    private BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection must run before the next line, because authentication is an injected field.
        inject();
        speedWarning = authentication.getWarning();
        // This needs both the bound viewPager and the injected adapter, so it must follow bind and
        // inject.
        setViewPager();
        checkLocationPermission();
        showPurchaseDialog(savedInstanceState);
        timerEvent();
        // The manager reports back through this activity's BillingUpdateListener methods, starting
        // with onBillingClientSetupFinished.
        initializeBilling();
        setMapView();
    }

    private void setMapView(){
        // getMapAsync calls onMapReady later. Until then googleMap stays null, and updateCamera
        // checks for that.
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The stored preference decides visibility. The set-view menu item flips it and recreates
        // the activity, so this line runs again.
        mapView.setVisibility(authentication.isMapView() ? View.VISIBLE : View.GONE);
    }

    private void initAds() {
        // Runs on every resume. It asks for an ad only when nothing was bought and no ad has been
        // shown in this instance.
        if (!authentication.isPurchased()) {
            if (!adsShown)
                presenter.loadAds();
        }
    }

    private void initializeBilling() {
        billingManager = new BillingManager(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initAds();
        // Speed callbacks reach this activity only between onResume and onPause, where the
        // listener is cleared again.
        saProvider.setListener(this);
        // For this sensor type, values[0] is the azimuth in degrees, which onSensorChanged rounds
        // and sends to the gauge.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The receiver reports through batteryLevel; it is unregistered in onDestroy.
        registerReceiver(receiver, batteryFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saProvider.setListener(null);
        sensorManager.unregisterListener(this);
        // Dismisses the permission and GPS dialogs when leaving the foreground, so they are not
        // left showing.
        removeDialogs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Drops the provider's reference to the service before stopping it, so updateSpeedModel
        // and unitChanged calls then find no service.
        saProvider.setService(null);
        stopService(new Intent(this, LocationService.class));
        // timer is always non-null here because timerEvent creates it in onCreate.
        timer.cancel();
        if (adTimer != null)
            adTimer.cancel();
    }

    private void inject() {
        DaggerMainComponent
                .builder()
                .appComponent(App.getAppComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    private void showPurchaseDialog(@Nullable Bundle savedInstanceState) {
        // Only a fresh launch counts as a log-in, not a recreation after rotation. The dialog
        // appears only when the stored count reads zero after that; Authentication decides when
        // that is.
        if (savedInstanceState == null)
            authentication.incrementLogInCount();
        if (authentication.getLogInCount() == 0) {
            showDialog(purchaseDialog);
        }
    }

    private void timerEvent() {
        // Ticks every ten MILLIS_IN_SEC units for a total of MILLIS_IN_DAY milliseconds. onFinish
        // does nothing, so the periodic job stops after that span.
        timer = new CountDownTimer(MainFragment.MILLIS_IN_DAY, MainFragment.MILLIS_IN_SEC * 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerJob();
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    private void timerJob() {
        // Re-hides the status bar on every tick, even for buyers, because this runs before the
        // purchase check.
        hideStatusBar();
        if (authentication.isPurchased())
            return;
        // There are two triggers. The time-based check uses the current speed and restarts its
        // start time. Otherwise the action-based check fires, and it zeroes the action count that
        // menu clicks raise in onMenuItemClicked.
        if (singletonData.showAdsTimer(speed)) {
            singletonData.restartStartTime();
            singletonData.adIsShow();
            presenter.loadAds();
        } else {
            if (singletonData.showAdsEvent()) {
                singletonData.adIsShow();
                singletonData.setActionsCount(0);
                presenter.loadAds();
            }
        }
    }

    private void removeDialogs() {
        // A NullPointerException from either dismiss call is logged, and any remaining call in the
        // block is skipped.
        try {
            permissionDialog.dismiss();
            enableGpsDialog.dismiss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setViewPager() {
        viewPager.setAdapter(mainViewPagerAdapter);
    }

    private void startLocationService() {
        // The service starts even when GPS is off. The dialog only offers to open location
        // settings, and its confirm action runs enableGps.
        startService(new Intent(this, LocationService.class));
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (manager != null) {
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGpsDialog.setListener(this::enableGps);
                try {
                    // show throws IllegalStateException if the activity state has already been
                    // saved; here it is logged instead of crashing.
                    enableGpsDialog.show(getSupportFragmentManager(), "enableGpsDialog");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void enableGps() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null)
            return false;
        // The detector recognises swipes and reports them through swipe(); the event is still
        // passed on to the superclass.
        swipeGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void batteryLevel(int level) {
        batteryLvl = level;
        if (mainFragment != null)
            mainFragment.setBatteryLevel(level);
    }

    @Override
    public void swipe() {
        // XOR with 1 flips the lowest bit, so page 0 becomes 1 and page 1 becomes 0. Smooth
        // scrolling is off, so the switch is immediate.
        final int currentItem = viewPager.getCurrentItem();
        // toggles between the first two pages
        viewPager.setCurrentItem(currentItem ^ 1, false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mainFragment != null)
            mainFragment.setDegrees(Math.round(event.values[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void showMenu() {
        // A stale menu fragment left under the same tag is removed first, and the isAdded check
        // stops the same dialog instance from being added twice.
        removeByTag("menu");
        if (!menuDialog.isAdded())
            menuDialog.show(getSupportFragmentManager(), "menu");
    }

    private void removeByTag(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        // commit is asynchronous, so the removal completes on a later main-thread pass rather than
        // before this method returns.
        if (fragment != null)
            manager.beginTransaction().remove(fragment).commit();
    }

    @Override
    public void setMainFragment(MainFragment fragment) {
        mainFragment = fragment;
        // Pushes the cached level so a newly attached gauge shows the battery without waiting for
        // the next broadcast.
        mainFragment.setBatteryLevel(batteryLvl);
    }

    @Override
    public void resetTrip() {
        // The listener runs only on confirm. It clears the stored trip, has the service rebuild
        // its speed model from storage, and redraws the gauge; resetMax, resetAvg and
        // resetDistance follow the same three steps.
        resetTripDialog.setListener(() -> {
            authentication.resetTrip();
            updateSpeedModel();
            updateSpeed();
        });
        removeByTag("resetTrip");
        try {
            resetTripDialog.show(getSupportFragmentManager(), "resetTrip");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetMax() {
        resetMaxDialog.setListener(() -> {
            authentication.resetMaxSpeed();
            updateSpeedModel();
            updateSpeed();
        });
        removeByTag("resetMaxDialog");
        try {
            resetMaxDialog.show(getSupportFragmentManager(), "resetMaxDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetAvg() {
        resetAvgDialog.setListener(() -> {
            authentication.resetAvgSpeed();
            updateSpeedModel();
            updateSpeed();
        });
        removeByTag("resetAvgDialog");
        try {
            resetAvgDialog.show(getSupportFragmentManager(), "resetAvgDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void resetDistance() {
        resetDistanceDialog.setListener(() -> {
            authentication.resetDistance();
            updateSpeedModel();
            updateSpeed();
        });
        removeByTag("resetDistanceDialog");
        try {
            resetDistanceDialog.show(getSupportFragmentManager(), "resetDistanceDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void updateSpeedModel() {
        // The service is reachable only while the provider holds it; onDestroy sets it to null.
        if (saProvider.getService() != null)
            saProvider.getService().updateSpeedModel();
    }

    private void updateSpeed() {
        if (mainFragment != null)
            mainFragment.setSpeed();
    }

    @Override
    public void colorChanged() {
        if (mainFragment != null)
            mainFragment.resetColors();
        if (simpleFragment != null)
            simpleFragment.resetColors();
    }

    @Override
    public void setSimpleFragment(SimpleFragment fragment) {
        simpleFragment = fragment;
    }

    @Override
    public void speedChecked(int speed, SpeedModel speedModel) {
        // Stored for timerJob's speed-dependent ad timing before the value is shown as text on
        // both pages.
        this.speed = speed;
        if (mainFragment != null)
            mainFragment.setSpeed(speedModel, String.valueOf(speed));
        if (simpleFragment != null)
            simpleFragment.setSpeed(String.valueOf(speed));
    }

    @Override
    public void setConnectionType(ConnectionType type) {
        if (mainFragment != null)
            mainFragment.setConnection(type);
    }

    @Override
    public void onLocationChanged(@Nullable LatLng latLng, float bearing) {
        // A null position keeps the previous one, but the bearing is still updated so the next
        // camera move uses the newest heading.
        if (latLng != null)
            lastLatLng = latLng;
        this.bearing = bearing;
        if (isMapIdle)
            updateCamera(bearing);
    }

    private void updateCamera(float bearing) {
        // Does nothing before the map is ready or before the first fix arrives. Otherwise it
        // clears all markers, re-adds a single marker, and animates to zoom 17 with a 30-degree
        // tilt, rotated to the travel bearing.
        if (googleMap != null && lastLatLng != null) {
            googleMap.clear();
            CameraPosition camPos = new CameraPosition.Builder()
                    .bearing(bearing)
                    .zoom(17)
                    .target(lastLatLng)
                    .tilt(30)
                    .build();
            updateMarker();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(camPos));
        }
    }

    @Override
    public void onTripChanged() {

    }

    private void updateMarker() {
        // The same MarkerOptions object is reused and only its position changes; callers reach
        // this only after updateCamera has checked that googleMap is set.
        if (lastLatLng != null)
            googleMap.addMarker(markerOptions.position(lastLatLng));
    }

    @Override
    public void onMenuItemClicked(int id) {
        // Every menu choice counts toward the action-based ad trigger checked in timerJob.
        singletonData.incrementActionsCount();
        switch (id) {
            case R.id.menu_speed_unit:
                showDialog(speedUnitDialog);
                break;
            case R.id.menu_statistics:
                showDialog(statisticsDialog);
                break;
            case R.id.menu_lock_screen_rotation:
                // Locking forces portrait and unlocking returns to SCREEN_ORIENTATION_USER; the
                // static flag flips after the request is made.
                setRequestedOrientation(orientationLocked ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                orientationLocked = !orientationLocked;
                break;
            case R.id.menu_set_warning:
                showDialog(setWarningDialog);
                break;
            case R.id.menu_set_view:
                authentication.setMapView(!authentication.isMapView());
                // recreate() re-runs onCreate, where setMapView reads the flipped preference.
                recreate();
                break;
            case R.id.menu_brightness:
                showDialog(brightnessDialog);
                break;
            case R.id.menu_display_color:
                showDialog(colorPickerDialog);
                break;
            case R.id.menu_disable_ads:
                showDialog(purchaseDialog);
                break;
            case R.id.menu_exit_speedometer:
                exitApplication();
                break;
            case R.id.pp:
                // Opens the privacy policy page in whatever app handles ACTION_VIEW for the web
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-vendor.example/android_privacy_policy.html")));
                break;
        }
    }

    @Override
    public void onDisableAdsButtonClicked() {
        if (!authentication.isPurchased())
            purchaseNoAds();
    }

    private void exitApplication() {
        // finishAndRemoveTask needs API 21. Older devices use finishAffinity, and the process is
        // then ended with System.exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            finishAndRemoveTask();
        else finishAffinity();
        System.exit(0);
    }

    private void showDialog(BaseDialogFragment dialog) {
        // The dialog's class name serves as the fragment tag, so each dialog type gets its own
        // tag.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void unitChanged() {
        // Sends the newly stored unit to the service, then to the main gauge, which redraws, and
        // to the simple page.
        SpeedUnit unit = authentication.getSpeedUnit();
        if (saProvider.getService() != null)
            saProvider.getService().updateSpeedUnit(unit);
        if (mainFragment != null) {
            mainFragment.setSpeedUnit(unit);
            mainFragment.setSpeed();
        }
        if (simpleFragment != null)
            simpleFragment.setSpeedUnit(unit);
    }

    @Override
    public void warningChanged() {
        // Re-reads the threshold. If warnings are now disabled, any alert the service is currently
        // sounding is stopped.
        speedWarning = authentication.getWarning();
        if (!authentication.isWarningEnabled()) {
            if (saProvider.getService() != null)
                saProvider.getService().stopAlert();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Restored in onRestoreInstanceState, which runs before onResume, so initAds already sees
        // the restored flag.
        outState.putBoolean(SHOW_ADS, adsShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        adsShown = savedInstanceState.getBoolean(SHOW_ADS);
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void checkLocationPermission() {
        // Below API 23, permissions are granted at install time, so the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // When a rationale is due, the dialog's confirm action makes the system
                    // request through showPermission.
                    permissionDialog.setListener(this::showPermission);
                    removeByTag("request");
                    try {
                        permissionDialog.show(getSupportFragmentManager(), "request");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    showPermission();
                }
            } else {
                startLocationService();
            }
        } else {
            startLocationService();
        }
    }

    private void showPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                MY_PERMISSIONS_REQUEST_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            // Because of the grouping, the condition is also true whenever no MainFragment has
            // registered yet, so the else branch never calls a null fragment.
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || mainFragment == null) {
                startLocationService();
            } else {
                mainFragment.setConnection(ConnectionType.NO_CONNECTION);
            }
        }
    }

    private void setAdsListener() {
        // onAdLoaded shows the ad only if none has been shown and nothing was bought. onAdClosed
        // loads the next ad at once, so a later adsResponse can show it immediately through
        // isLoaded.
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!adsShown && !authentication.isPurchased()) {
                    ads.show();
                    singletonData.adIsShow();
                    adsShown = true;
                }
            }

            @Override
            public void onAdClosed() {
                final AdRequest adRequest = new AdRequest.Builder().build();
                ads.loadAd(adRequest);
            }
        });
    }

    @Override
    public void onBillingClientSetupFinished() {
        // Results arrive in onPurchasesUpdated.
        billingManager.queryPurchases();
    }

    @Override
    public void onConsumeFinished(String token, int result) {

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Sets the purchased flag when any purchase carries the matching SKU; nothing here ever
        // clears it.
        if (purchases == null)
            return;
        if (purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                if (purchase.getSku().equals("inapp.speedometer.ads"))
                    authentication.setPurchased();
            }
        }
    }

    private void purchaseNoAds() {
        // Starts the billing flow for the same SKU that onPurchasesUpdated matches.
        if (!authentication.isPurchased())
            billingManager.initiatePurchaseFlow("inapp.speedometer.ads", null, BillingClient.SkuType.INAPP);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Builds the marker template that updateMarker repositions; the camera listeners
        // registered here drive isMapIdle.
        markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.compass));
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnMyLocationButtonClickListener(this);
    }

    private void enableMyLocation() {
        // setMyLocationEnabled requires location permission, so the call is skipped when
        // permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    private void disableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Restores camera following and jumps back to the last fix. Returning true stops the map's
        // own default re-centring.
        isMapIdle = true;
        updateCamera(bearing);
        return true;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // User gestures and API animations both stop following and switch on the map's own
        // location dot. Developer animations, such as updateCamera's animateCamera, fall through
        // to default, so following continues.
        switch (reason) {
            case GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE:
                googleMap.clear();
                enableMyLocation();
                isMapIdle = false;
                break;
            case GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION:
                googleMap.clear();
                enableMyLocation();
                isMapIdle = false;
                break;
            default:
                disableMyLocation();
                isMapIdle = true;
                break;
        }
    }

    @Override
    public void imageClicked(String url) {
        // Closes the overlay first, which also stops the rotation timer and releases the
        // orientation lock, then opens the image's link.
        closeClicked();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @OnClick(R.id.close)
    public void closeClicked() {
        adContainer.setVisibility(View.GONE);
        if (adTimer != null)
            adTimer.cancel();
        // Releases the orientation lock that configureTalnotixAds set while the overlay was shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void adsResponse(AdModel model) {
        // A null model, a null image list or an empty one falls back to an interstitial. The first
        // time, the SDK is initialised and an ad is loaded, then shown by the listener. Later
        // calls show a loaded ad or request another.
        if (model == null || model.getImages() == null || model.getImages().size() == 0) {
            if (ads == null) {
                MobileAds.initialize(this, adsAppId);
                ads = new InterstitialAd(this);
                ads.setAdUnitId(adsUnitId);
                final AdRequest adRequest = new AdRequest.Builder().build();
                ads.loadAd(adRequest);
                setAdsListener();
            } else {
                if (ads.isLoaded()) {
                    ads.show();
                } else {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    ads.loadAd(adRequest);
                }
            }
        } else {
            adModel = model;
            configureTalnotixAds();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void configureTalnotixAds() {
        // Locks the current orientation so that rotating while the overlay is visible does not
        // recreate the activity.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        adsShown = true;
        adContainer.setVisibility(View.VISIBLE);
        final AdViewPagerAdapter adapter = new AdViewPagerAdapter(getSupportFragmentManager(), adModel);
        if (adTimer != null)
            adTimer.cancel();
        adTimer = new Timer();
        // Clearing listeners stops them piling up when ads arrive more than once; selecting a
        // page, including by hand, restarts the eight-second wait.
        adPager.clearOnPageChangeListeners();
        adPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adTimer.cancel();
                adTimer = new Timer();
                schedulePager();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adPager.setAdapter(adapter);
        schedulePager();
    }

    private void schedulePager() {
        // Runs on the Timer's background thread and posts to the UI thread because the ViewPager
        // must only be touched there. With 3 images, index 2 wraps to 0 and index 0 moves to 1,
        // first after 8000 ms and then every 8000 ms.
        adTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    int currentItem = adPager.getCurrentItem();
                    if (currentItem >= adModel.getImages().size() - 1)
                        currentItem = 0;
                    else
                        currentItem++;

                    adPager.setCurrentItem(currentItem);
                });
            }
        }, 8000, 8000);
    }
}
