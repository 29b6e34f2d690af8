// Stand-in for the Play Billing purchase-flow parameters builder.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class f_2 {
    public ArrayList<g_2> x;
    public h_2 z;

    public final j_2 b() {
        return new j_2(x, z);
    }
}
