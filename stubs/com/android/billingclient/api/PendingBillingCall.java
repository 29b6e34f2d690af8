// Stands in for the billing library's pending service request (client, request, delivered result).
package com.android.billingclient.api;

public class PendingBillingCall {
    public final BillingClientImpl client;
    public final Object request;
    public BillingResult result;

    public PendingBillingCall(BillingClientImpl client, Object request) {
        this.client = client;
        this.request = request;
    }

    public void deliverResult(BillingResult result) {
        this.result = result;
    }
}
