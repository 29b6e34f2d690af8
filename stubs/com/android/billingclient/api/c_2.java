// Stand-in for the Play Billing client builder.
package com.android.billingclient.api;

import android.content.Context;

public final class c_2 {
    private final Context context;
    public PendingPurchasesParams a;
    public PurchasesUpdatedListener c;

    public c_2(Context context) {
        this.context = context;
    }

    public final d_2 a() {
        return new d_2(context, a, c);
    }
}
