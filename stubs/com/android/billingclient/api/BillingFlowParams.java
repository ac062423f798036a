package com.android.billingclient.api;

import java.util.ArrayList;

/** Part of the billing client stand-in (see BillingClient): what a purchase flow asks for. */
public class BillingFlowParams {

    private String sku;
    private String type;
    private ArrayList<String> oldSkus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public Builder setOldSkus(ArrayList<String> oldSkus) {
            params.oldSkus = oldSkus;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
