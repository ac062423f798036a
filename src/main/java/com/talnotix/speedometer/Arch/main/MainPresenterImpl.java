/*
 * Requests an advertisement through Retrofit and hands the result to the view. loadAds sends the
 * unique id, a density value and the package name asynchronously. For each request the view gets
 * one adsResponse call, which carries the advertisement, or null on an empty body, a missing ad or
 * a failed call.
 */
package com.talnotix.speedometer.Arch.main;

import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.model.AdResponse;
import com.talnotix.speedometer.net.TalnotixAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenterImpl implements MainPresenter {

    private final Authentication authentication;
    private final MainView view;
    private final TalnotixAPI api;

    public MainPresenterImpl(MainView view, Authentication authentication, TalnotixAPI api){
        this.authentication = authentication;
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadAds() {
        // The view is cast to MainActivity to read the density, so a view of any other type throws
        // ClassCastException here.
        api.getData(authentication.getUniqueId(), authentication.getDensity((MainActivity) view), "com.talnotix.speedometer").enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                // An unsuccessful HTTP status gives Retrofit a null body, so that case is also
                // reported as null.
                if(response.body() != null && response.body().getAdvertisement() != null){
                    view.adsResponse(response.body().getAdvertisement());
                }else{
                    view.adsResponse(null);
                }
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                view.adsResponse(null);
            }
        });
    }
}
