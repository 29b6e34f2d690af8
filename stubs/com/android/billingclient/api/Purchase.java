// Stand-in for the Play Billing purchase (only tests create one).
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;

public final class Purchase {
    private final int state;
    private final ArrayList<String> productIds;
    public final JSONObject json;

    public Purchase(int state, ArrayList<String> productIds, JSONObject json) {
        this.state = state;
        this.productIds = productIds;
        this.json = json;
    }

    /**
     * Returns the state given to the constructor, while Play Billing's Purchase reads it from its
     * JSON.
     */
    public final int getPurchaseState() {
        return state;
    }

    public final ArrayList<String> getProducts() {
        return productIds;
    }
}
