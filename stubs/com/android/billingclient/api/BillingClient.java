// Stand-in for the Play Billing client API.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public abstract class BillingClient {
    public abstract void d(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void a(a_2 params, b_2 listener);

    public abstract BillingResult b(Activity activity, j_2 params);

    public abstract void queryProductDetailsAsync(List<String> productIds, q_2 listener);

    public abstract void queryPurchasesAsync(s_2 listener);
}
