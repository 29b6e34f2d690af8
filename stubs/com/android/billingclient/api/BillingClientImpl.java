// Stand-in for the Play Billing client: offline and unpaid; answers are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.TwoSlotHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClientImpl extends BillingClient {
    private static final ArrayList<Purchase> testPurchases = new ArrayList<>();
    private static int testFlowResponse = 1;
    private final PurchasesUpdatedListener listener;
    public BillingClientStateListener connectionListener;

    public BillingClientImpl(Context context, PendingPurchasesParams params, PurchasesUpdatedListener listener) {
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
            if (connectionListener != null) r.run();
        });
    }

    @Override
    public final void startConnection(BillingClientStateListener stateListener) {
        connectionListener = stateListener;
        // Setup is reported as OK with no service behind it, whereas the real client binds to the
        // Play Store service and can report errors or disconnects.
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(0)));
    }

    @Override
    public final void endConnection() {
        connectionListener = null;
    }

    @Override
    public final void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        post(ackListener::onAcknowledgePurchaseResponse);
    }

    // Ends the flow with the test purchase of that product if there is one, else with the flow answer (1 = cancelled).
    @Override
    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.isEmpty() ? null : params.productDetailsParamsList.get(0).productDetails.productId;
        for (Purchase purchase : testPurchases) {
            if (purchase.getProducts().contains(productId)) {
                post(() -> listener.onPurchasesUpdated(new BillingResult(0), new ArrayList<>(Collections.singletonList(purchase))));
                return new BillingResult(0);
            }
        }
        int code = testFlowResponse;
        post(() -> listener.onPurchasesUpdated(new BillingResult(code), null));
        return new BillingResult(0);
    }

    @Override
    public final void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener productListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        // Each requested id yields details with no one-time offer, whereas Play Billing returns
        // only the products it knows.
        for (String id : productIds) found.add(new ProductDetails(id, null));
        TwoSlotHolder response = new TwoSlotHolder();
        response.first = found;
        post(() -> productListener.onProductDetailsResponse(new BillingResult(0), response));
    }

    @Override
    public final void queryPurchasesAsync(PurchasesResponseListener purchasesListener) {
        ArrayList<Purchase> owned = new ArrayList<>(testPurchases);
        post(() -> purchasesListener.onQueryPurchasesResponse(owned));
    }

    public final void setConnectionState(int state) {
    }

    public final void logFailure(Object request, BillingResult result, int reason) {
        Log.w("BillingClient", "Billing call failed: " + result.responseCode + ", reason " + reason);
    }
}
