/*
 * Declares the singleton-scoped object graph built from AppModule and NetworkModule, where each
 * getter hands out the one shared instance of its type, such as Gson or the network API.
 */
package com.talnotix.speedometer;

import android.content.Context;

import com.google.gson.Gson;
import com.talnotix.speedometer.DI.module.NetworkModule;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.net.TalnotixAPI;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.util.SingletonData;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {

    Context getContext();
    Authentication getAuthentication();
    Gson getGson();
    SAProvider getSAProvider();
    SingletonData getSingletonData();
    TalnotixAPI getTalnotixAPI();

}
