package com.google.android.gms.ads;

/** Part of the ads stand-in (see MobileAds). */
public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
