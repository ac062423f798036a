package com.android.billingclient.api;

/** Part of the billing client stand-in (see BillingClient). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
