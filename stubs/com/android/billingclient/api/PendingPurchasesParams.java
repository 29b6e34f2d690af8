// Stand-in for the Play Billing pending-purchases parameters (carried only).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public PendingPurchasesParams(boolean first, boolean second) {
    }
}
