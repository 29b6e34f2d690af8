// Stands in for the billing library's prebuilt results (k: service timeout).
package com.android.billingclient.api;

public final class e0_2 {
    public static final BillingResult k = new BillingResult(-3);
}
