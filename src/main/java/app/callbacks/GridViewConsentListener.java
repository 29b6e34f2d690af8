/*
 * Serves GridViewActivity as both the billing product-details callback and the consent-status
 * callback. Product details replace the activity's productDetailsList only on a successful,
 * non-empty response. For EEA or unknown locations, the userEUShowOptions key is set true. Then
 * PERSONALIZED stores true and NON_PERSONALIZED stores false under the userEUShowOptionsValue key,
 * while UNKNOWN opens the consent form instead. Outside the EEA only the value key is set, to
 * true.
 */
package app.callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

import java.util.List;

import app.res.StringRes;

public final class GridViewConsentListener implements ConsentInfoUpdateListener, ProductDetailsResponseListener {
    public final GridViewActivity activity;

    public GridViewConsentListener(GridViewActivity gridViewActivity) {
        this.activity = gridViewActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, TwoSlotHolder response) {
        // Response code 0 means the query succeeded
        if (result.responseCode == 0) {
            // The list comes from the holder's first slot. A null or empty list leaves the earlier
            // productDetailsList in place.
            List list = (List) response.first;
            if (list != null && !list.isEmpty()) {
                this.activity.productDetailsList = list;
            }
        }
    }

    /**
     * A failed update writes nothing, so previously stored preferences stay as they were.
     */
    @Override
    public final void onFailedToUpdateConsentInfo() {
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        String userEUShowOptionsLocal = "";
        // isRequestLocationInEeaOrUnknown treats an unknown location like the EEA, so both take
        // this branch.
        if (ConsentInformation.getInstance(this.activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
            String userEUShowOptionsLocal2 = this.activity.getApplicationContext().getResources().getString(StringRes.userEUShowOptions);
            // This first key is set true for every status in this branch, before the switch picks
            // the value for the second key.
            GridViewActivity.saveBooleanPref(this.activity.getApplicationContext(), userEUShowOptionsLocal2, true);
            // UNKNOWN writes nothing under the value key and opens the consent form instead.
            switch (consentStatus) {
                case UNKNOWN:
                    this.activity.showConsentForm();
                    break;
                case PERSONALIZED:
                    userEUShowOptionsLocal = this.activity.getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    GridViewActivity.saveBooleanPref(this.activity.getApplicationContext(), userEUShowOptionsLocal, true);
                    break;
                case NON_PERSONALIZED:
                    userEUShowOptionsLocal = this.activity.getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    GridViewActivity.saveBooleanPref(this.activity.getApplicationContext(), userEUShowOptionsLocal, false);
                    break;
            }
        } else {
            // The userEUShowOptions key is not touched on this path; only the value key is set.
            Log.d(this.activity.getString(StringRes.app_name), "Not in EU, displaying normal ads");
            String userEUShowOptionsLocal3 = this.activity.getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
            GridViewActivity.saveBooleanPref(this.activity.getApplicationContext(), userEUShowOptionsLocal3, true);
        }
    }
}
