// Stand-in for the Play Billing client API and its builder.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public abstract class BillingClient {
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(PurchasesResponseListener listener);

    public static final class Builder {
        private final Context context;
        public PendingPurchasesParams pendingPurchasesParams;
        public PurchasesUpdatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds without any checks; the Play Billing builder throws IllegalArgumentException when
         * no purchases listener or pending-purchases setting is given.
         */
        public final BillingClientImpl build() {
            return new BillingClientImpl(context, pendingPurchasesParams, listener);
        }
    }
}
