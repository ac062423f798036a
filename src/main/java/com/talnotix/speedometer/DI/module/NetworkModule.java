/*
 * Builds the HTTP stack as a chain of bindings. A Gson and a logging interceptor feed an OkHttp
 * client. That client and the Gson then build a Retrofit on the constructor's base URL, and the
 * Retrofit creates the API interface. Each binding is @Singleton, so everything downstream in one
 * component shares one client and one converter.
 */
package com.talnotix.speedometer.DI.module;

import com.google.gson.Gson;
import com.talnotix.speedometer.net.TalnotixAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings for the ad API at the base URL given to the constructor.
 */
@Module
public class NetworkModule {

    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor provideInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Singleton
    @Provides
    OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit rejects a base URL whose path doesn't end in '/'. Relative endpoint paths
        // resolve against this URL.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    TalnotixAPI talnotixAPI(Retrofit retrofit) {
        return retrofit.create(TalnotixAPI.class);
    }
}
