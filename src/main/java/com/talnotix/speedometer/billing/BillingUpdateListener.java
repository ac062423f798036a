/*
 * Callbacks a BillingManager host implements: setup success, and purchase lists from queries and
 * purchase flows.
 */
package com.talnotix.speedometer.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * What BillingManager reports to its host.
 */
public interface BillingUpdateListener {

    void onBillingClientSetupFinished();

    void onConsumeFinished(String token, int result);

    void onPurchasesUpdated(List<Purchase> purchases);
}
