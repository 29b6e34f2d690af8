// Stand-in for the Play Billing client: offline and unpaid; answers are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 extends BillingClient {
    private static final ArrayList<Purchase> testPurchases = new ArrayList<>();
    private static int testFlowResponse = 1;
    private final PurchasesUpdatedListener listener;
    public BillingClientStateListener z;

    public d_2(Context context, PendingPurchasesParams params, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // Test hooks: the only way to get owned purchases or another flow answer.
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    public static void setTestFlowResponse(int responseCode) {
        testFlowResponse = responseCode;
    }

    public static void resetForTest() {
        testPurchases.clear();
        testFlowResponse = 1;
    }

    // Answers reach the app only while connected: endConnection drops those not yet delivered.
    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (z != null) r.run();
        });
    }

    @Override
    public final void d(BillingClientStateListener stateListener) {
        z = stateListener;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(0)));
    }

    @Override
    public final void endConnection() {
        z = null;
    }

    @Override
    public final void a(a_2 params, b_2 ackListener) {
        post(ackListener::g);
    }

    // Ends the flow with the test purchase of that product if there is one, else with the flow answer (1 = cancelled).
    @Override
    public final BillingResult b(Activity activity, j_2 params) {
        String productId = params.x.isEmpty() ? null : params.x.get(0).productDetails.c;
        for (Purchase purchase : testPurchases) {
            if (purchase.a().contains(productId)) {
                post(() -> listener.onPurchasesUpdated(new BillingResult(0), new ArrayList<>(Collections.singletonList(purchase))));
                return new BillingResult(0);
            }
        }
        int code = testFlowResponse;
        post(() -> listener.onPurchasesUpdated(new BillingResult(code), null));
        return new BillingResult(0);
    }

    @Override
    public final void queryProductDetailsAsync(List<String> productIds, q_2 productListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) found.add(new ProductDetails(id, null));
        l3_2 response = new l3_2();
        response.v = found;
        post(() -> productListener.a(new BillingResult(0), response));
    }

    @Override
    public final void queryPurchasesAsync(s_2 purchasesListener) {
        ArrayList<Purchase> owned = new ArrayList<>(testPurchases);
        post(() -> purchasesListener.a(owned));
    }

    public final void k(int state) {
    }

    public final void j(Object request, BillingResult result, int reason) {
        Log.w("BillingClient", "Billing call failed: " + result.a + ", reason " + reason);
    }
}
