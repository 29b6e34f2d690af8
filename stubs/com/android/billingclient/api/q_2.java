// Stand-in for the Play Billing product-details response listener (response.v = List of ProductDetails).
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.l3_2;

public interface q_2 {
    void a(BillingResult result, l3_2 response);
}
