/*
 * Supplies the main screen's objects to Dagger, each method building one dependency from the
 * MainActivity given at construction. The @ActivityScope marks ask the component to keep one
 * instance of each for that activity's lifetime. Some providers take other provided values as
 * arguments: the FragmentManager feeds the view pager adapter, the IntentFilter is resolved before
 * the PowerConnectionReceiver is built, and the presenter receives the API client and
 * Authentication from elsewhere in the graph. Six YesNoDialog providers share one type and are
 * told apart only by their @Named qualifiers, each pairing two button labels with one message from
 * string resources.
 */
package com.talnotix.speedometer.DI.module;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;

import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.Arch.main.MainPresenter;
import com.talnotix.speedometer.Arch.main.MainPresenterImpl;
import com.talnotix.speedometer.Arch.main.adapter.MainViewPagerAdapter;
import com.talnotix.speedometer.DI.ActivityScope;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.dialogs.BrightnessDialog;
import com.talnotix.speedometer.dialogs.ColorPickerDialog;
import com.talnotix.speedometer.dialogs.MenuDialog;
import com.talnotix.speedometer.dialogs.PurchaseDialog;
import com.talnotix.speedometer.dialogs.SetWarningDialog;
import com.talnotix.speedometer.dialogs.SpeedUnitDialog;
import com.talnotix.speedometer.dialogs.StatisticsDialog;
import com.talnotix.speedometer.dialogs.YesNoDialog;
import com.talnotix.speedometer.net.TalnotixAPI;
import com.talnotix.speedometer.receiver.PowerConnectionReceiver;
import com.talnotix.speedometer.ui.SwipeGestureDetector;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module public class MainModule {

    /**
     * Every provider reads from this activity, so a module built for one activity passes that
     * activity's context into every object it creates; it should not be shared across activity
     * instances.
     */
    private final MainActivity activity;

    public MainModule(MainActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    FragmentManager provideFragmentManager(){
        // Uses the support-library manager, matching the android.support.v4 FragmentManager type
        // that the adapter provider below takes as its argument.
        return activity.getSupportFragmentManager();
    }

    @ActivityScope
    @Provides
    MainViewPagerAdapter provideMainViewPagerAdapter(FragmentManager manager){
        // The adapter is built on the injected manager rather than on a fresh call to the
        // activity, so both share the scoped FragmentManager instance.
        return new MainViewPagerAdapter(manager);
    }

    @ActivityScope
    @Provides
    IntentFilter providesIntentFilter(){
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering a receiver with this filter
        // also delivers the most recent battery state right away.
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }
    @ActivityScope
    @Provides
    PowerConnectionReceiver providePowerConnectionReceiver(IntentFilter filter){
        // The receiver is handed the activity as its context.
        return new PowerConnectionReceiver(activity);
    }

    @ActivityScope
    @Provides
    GestureDetector provideSwipeGestureDetector(){
        // The SwipeGestureDetector acts as the listener, and the GestureDetector turns touch
        // events fed to it into callbacks on that listener.
        SwipeGestureDetector swipeGestureDetector = new SwipeGestureDetector(activity);
        return new GestureDetector(activity, swipeGestureDetector);
    }

    @ActivityScope
    @Provides
    SensorManager provideSensorManager(){
        // getSystemService returns Object, hence the cast; if it returns null, the factory's
        // non-null check throws instead of injecting null.
        return (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Each dialog provider from here to PurchaseDialog builds an instance with no arguments, and
     * the scope makes every injection point in the activity receive that same instance.
     */
    @ActivityScope
    @Provides
    BrightnessDialog provideBrightnessDialog(){
        return new BrightnessDialog();
    }
    @ActivityScope
    @Provides
    ColorPickerDialog provideColorPickerDialog(){
        return new ColorPickerDialog();
    }
    @ActivityScope
    @Provides
    MenuDialog provideMenuDialog(){
        return new MenuDialog();
    }
    @ActivityScope
    @Provides
    SetWarningDialog provideSetWarningDialog(){
        return new SetWarningDialog();
    }
    @ActivityScope
    @Provides
    SpeedUnitDialog provideSpeedUnitDialog(){
        return new SpeedUnitDialog();
    }
    @ActivityScope
    @Provides
    StatisticsDialog provideStatisticsDialog(){
        return new StatisticsDialog();
    }
    @ActivityScope
    @Provides
    PurchaseDialog providePurchaseDialog(){
        return new PurchaseDialog();
    }

    @ActivityScope
    @Provides
    @Named("requestMessage")
    YesNoDialog provideYesNoDialogRequest(){
        // OK and Cancel labels come first and the message last, the same string order every
        // YesNoDialog provider here passes to getInstance.
        return YesNoDialog.getInstance(activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.getString(R.string.permission_message));
    }
    @ActivityScope
    @Provides
    @Named("gpsDisabled")
    YesNoDialog provideYesNoDialogDisabled(){
        // This is the only YesNoDialog whose first label is the turn-on-GPS text instead of OK.
        return YesNoDialog.getInstance(activity.getString(R.string.turn_on_gps), activity.getString(R.string.cancel), activity.getString(R.string.gps_disabled));
    }
    @ActivityScope
    @Provides
    @Named("ResetTrip")
    YesNoDialog provideYesNoDialogResetTrip(){
        return YesNoDialog.getInstance(activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.getString(R.string.reset_trip));
    }
    @ActivityScope
    @Provides
    @Named("ResetMaxSpeed")
    YesNoDialog provideYesNoDialogResetMaxSpeed(){
        return YesNoDialog.getInstance(activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.getString(R.string.reset_max));
    }

    @ActivityScope
    @Provides
    @Named("ResetAvg")
    YesNoDialog provideYesNoDialogResetAvg(){
        // The @Named values mix case styles, as in "requestMessage" and "ResetAvg". An injection
        // site must repeat the exact string, because Dagger matches qualifiers by value.
        return YesNoDialog.getInstance(activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.getString(R.string.reset_avg));
    }
    @ActivityScope
    @Provides
    @Named("ResetDistance")
    YesNoDialog provideYesNoDialogResetDistance(){
        return YesNoDialog.getInstance(activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.getString(R.string.reset_km));
    }

    @ActivityScope
    @Provides
    MainPresenter provideMainPresenter(TalnotixAPI talnotixAPI, Authentication auth){
        // The constructor takes auth before the API client, the reverse of this method's parameter
        // order, so keep the two orders in mind when editing either side.
        return new MainPresenterImpl(activity, auth, talnotixAPI);
    }



}
