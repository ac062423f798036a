package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play billing client, which is not served here; no billing service is rebuilt.
 * It answers unpaid: it owns nothing unless a test adds a purchase to OWNED_FOR_TESTS, and a
 * purchase flow buys nothing. Answers arrive later on the main thread, as the real client's do.
 */
public class BillingClient {

    /** Purchases reported as owned; only a test's own call may add one. */
    public static final List<Purchase> OWNED_FOR_TESTS = new ArrayList<>();

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(OWNED_FOR_TESTS));
    }

    /** The flow ends as if the user backed out of it. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
