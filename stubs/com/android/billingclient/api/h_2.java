// Stand-in for the Play Billing purchase-flow extra parameters (carried only).
package com.android.billingclient.api;

public final class h_2 {
    public boolean a;
    public int b;
}
