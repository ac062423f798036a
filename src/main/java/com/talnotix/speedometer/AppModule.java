/*
 * Supplies the objects shared across the app, starting from the Context handed to the constructor.
 * AuthManager gets that context plus the Gson that NetworkModule's provideGson binds, so it shares
 * the same Gson instance as the network stack.
 */
package com.talnotix.speedometer;

import android.content.Context;

import com.google.gson.Gson;
import com.talnotix.speedometer.auth.AuthManager;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.util.SingletonData;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide bindings; each is built once for the app component.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    Authentication provideAuthentication(Gson gson) {
        return new AuthManager(context, gson);
    }

    @Singleton
    @Provides
    SAProvider provideSAProvider() {
        return new SAProvider();
    }

    @Singleton
    @Provides
    SingletonData provideSingletonData() {
        return new SingletonData();
    }
}
