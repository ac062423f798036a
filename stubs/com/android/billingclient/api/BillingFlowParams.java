package com.android.billingclient.api;

import java.util.ArrayList;

/** Part of the billing client stand-in (see BillingClient), whose purchase flow buys nothing. */
public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public Builder setOldSkus(ArrayList<String> oldSkus) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
