package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK, which is not served here; no ad service is rebuilt and no real
 * ad is served. Together with InterstitialAd it lets the app's ad listener code run.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
