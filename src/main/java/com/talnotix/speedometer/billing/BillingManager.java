/*
 * Wraps one billing client, built for the given activity, with this manager as its purchase-update
 * callback. Setup starts in the constructor, and only an OK setup result reaches
 * onBillingClientSetupFinished. After that, the host can query owned purchases or launch a
 * purchase flow. Query results and asynchronous purchase updates both end in the listener's
 * onPurchasesUpdated, so the host handles them in one place.
 */
package com.talnotix.speedometer.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the billing client on construction and passes setup, owned purchases and purchase
 * updates on to the listener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private final Activity activity;
    private final BillingUpdateListener listener;
    private final BillingClient billingClient;

    public BillingManager(Activity activity, BillingUpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        // The connection completes later on a callback. Any response other than OK produces no
        // call to the listener.
        billingClient.startConnection(responseCode -> {
            if (responseCode == BillingClient.BillingResponse.OK) {
                listener.onBillingClientSetupFinished();
            }
        });
    }

    /**
     * Hands the owned in-app purchases to the listener.
     */
    public void queryPurchases() {
        // Only INAPP items are queried. A non-OK result passes nothing on.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(result.getPurchasesList());
        }
    }

    /**
     * The outcome doesn't come back from this call. It arrives later through onPurchasesUpdated
     * with the client's response code.
     */
    public void initiatePurchaseFlow(String skuId, ArrayList<String> oldSkus, String billingType) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(skuId)
                .setType(billingType)
                .setOldSkus(oldSkus)
                .build();
        billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Only a finished purchase reaches the listener; a cancelled or failed one changes nothing.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(purchases);
        }
    }
}
