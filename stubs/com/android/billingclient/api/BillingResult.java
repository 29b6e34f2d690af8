// Stand-in for the Play Billing result (a = response code: 0 OK, 1 user cancelled, 7 already owned).
package com.android.billingclient.api;

public final class BillingResult {
    public int a;

    public BillingResult() {
    }

    public BillingResult(int responseCode) {
        a = responseCode;
    }
}
