package com.google.android.gms.ads;

/** Part of the ads stand-in (see MobileAds). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
