// Stand-in for the Play Billing acknowledge parameters.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
