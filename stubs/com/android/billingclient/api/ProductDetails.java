// Stand-in for the Play Billing product details (one per id a query asks for).
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String offerToken) {
        this.productId = productId;
        offer = offerToken == null ? null : new OneTimePurchaseOfferDetails(offerToken);
    }

    public final OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;

        private OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
