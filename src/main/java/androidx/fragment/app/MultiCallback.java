/*
 * Each callback casts target to its own type, whatever kind holds. The billing callbacks need a
 * GridViewActivity target and the dialog click needs an AboutDialogFragment, so the object passed
 * in must match the callback that will fire.
 */
package androidx.fragment.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

import app.callbacks.GridViewConsentListener;
import app.dialog.DialogListener;
import app.quiz2.AboutDialogFragment;

/**
 * Kind 7: billing connection of the target GridViewActivity (queries the remove-ads product).
 * Kind 8: the about dialog's "Rate Us!" button opens the store page (target AboutDialogFragment).
 * CornerPathBuilder reads its ShapeRecorder from target.
 */
public final class MultiCallback implements BillingClientStateListener, DialogListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only a zero response code starts the product query, whose answer goes to
        // GridViewConsentListener. A failed setup or a later disconnect does nothing.
        if (billingResult.responseCode == 0) {
            GridViewActivity activity = (GridViewActivity) target;
            activity.billingClient.queryProductDetailsAsync(activity.skuList, new GridViewConsentListener(activity));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onClick() {
        AboutDialogFragment fragment = (AboutDialogFragment) target;
        // The host app's own package name is used as the store listing id.
        String packageName = fragment.getActivity().getPackageName();
        // The store-app link is tried first. If no app handles it, the ActivityNotFoundException
        // path opens the web page for the same package id.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
