/*
 * Starts the app by enabling multidex and crash reporting, then builds the app-wide dependency
 * component once and exposes it through a static getter that other code uses to reach shared
 * services.
 */
package com.talnotix.speedometer;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.talnotix.speedometer.DI.module.NetworkModule;

import io.fabric.sdk.android.Fabric;

public class App extends MultiDexApplication {

    private static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        Fabric.with(this, new Crashlytics());

        // Runs last in onCreate, so getAppComponent returns null if called before this point.
        inject();
    }

    private void inject() {

        component = DaggerAppComponent.builder()
                .networkModule(new NetworkModule("https://speedo-ads.example/ads/android.php/"))
                .appModule(new AppModule(this))
                .build();
    }

    public static AppComponent getAppComponent() {
        return component;
    }
}
