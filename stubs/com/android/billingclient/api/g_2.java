// Stand-in for the Play Billing product-details parameters of a purchase flow.
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.l3_2;

public final class g_2 {
    public final ProductDetails productDetails;
    public final String offerToken;

    public g_2(l3_2 builder) {
        productDetails = (ProductDetails) builder.v;
        offerToken = (String) builder.w;
    }
}
