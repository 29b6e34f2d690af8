// Stand-in for the Play Billing owned-purchases response listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(List<Purchase> purchases);
}
