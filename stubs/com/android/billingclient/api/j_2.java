// Stand-in for the Play Billing purchase-flow parameters.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList<g_2> x;
    public final h_2 z;

    public j_2(ArrayList<g_2> x, h_2 z) {
        this.x = x;
        this.z = z;
    }
}
