// Stand-in for the Play Billing purchase-flow parameters, their builder and parts.
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.TwoSlotHolder;

import java.util.ArrayList;

public final class BillingFlowParams {
    public final ArrayList<ProductDetailsParams> productDetailsParamsList;
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    public BillingFlowParams(ArrayList<ProductDetailsParams> productDetailsParamsList, SubscriptionUpdateParams subscriptionUpdateParams) {
        this.productDetailsParamsList = productDetailsParamsList;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
    }

    public static final class Builder {
        public ArrayList<ProductDetailsParams> productDetailsParamsList;
        public SubscriptionUpdateParams subscriptionUpdateParams;

        /**
         * Builds without checks; the Play Billing builder throws IllegalArgumentException when no
         * product details are given.
         */
        public final BillingFlowParams build() {
            return new BillingFlowParams(productDetailsParamsList, subscriptionUpdateParams);
        }
    }

    // The product of a purchase flow, with its offer token.
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(TwoSlotHolder builder) {
            productDetails = (ProductDetails) builder.first;
            offerToken = (String) builder.second;
        }
    }

    // Extra parameters of a purchase flow (carried only).
    public static final class SubscriptionUpdateParams {
        public boolean oldPurchaseOptional;
        public int replacementMode;
    }
}
