// Stand-in for the Play Billing owned-purchases response listener.
package com.android.billingclient.api;

import java.util.List;

public interface s_2 {
    void a(List<Purchase> purchases);
}
