/*
 * Retrofit interface with one GET request against the base URL. It sends a fixed key and the uid,
 * dpi and app_id query parameters, and parses the body as an AdResponse.
 */
package com.talnotix.speedometer.net;

import com.talnotix.speedometer.model.AdResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TalnotixAPI {

  @GET("?key=YOUR_API_KEY")
  Call<AdResponse> getData(@Query("uid") String uuid,
                           @Query("dpi") String dpi,
                           @Query("app_id") String appID);

}
