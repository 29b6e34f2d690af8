// Stands in for the billing library's pending service request (client, request, delivered result).
package com.android.billingclient.api;

public class z_2 {
    public final d_2 y;
    public final Object x;
    public BillingResult result;

    public z_2(d_2 y, Object x) {
        this.y = y;
        this.x = x;
    }

    public void c(BillingResult result) {
        this.result = result;
    }
}
