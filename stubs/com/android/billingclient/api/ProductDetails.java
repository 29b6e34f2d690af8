// Stand-in for the Play Billing product details (one per id a query asks for).
package com.android.billingclient.api;

public final class ProductDetails {
    public final String c;
    private final OfferDetails offer;

    public ProductDetails(String productId, String offerToken) {
        c = productId;
        offer = offerToken == null ? null : new OfferDetails(offerToken);
    }

    public final OfferDetails a() {
        return offer;
    }

    public static final class OfferDetails {
        public final String a;

        private OfferDetails(String offerToken) {
            a = offerToken;
        }
    }
}
