// Stands in for the billing library's prebuilt results (SERVICE_TIMEOUT).
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3);
}
