// Stand-in for the Play Billing product-details response listener (response.first = List of ProductDetails).
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.TwoSlotHolder;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, TwoSlotHolder response);
}
