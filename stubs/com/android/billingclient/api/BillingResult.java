// Stand-in for the Play Billing result (responseCode: 0 OK, 1 user cancelled, 7 already owned).
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;

    public BillingResult() {
    }

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
