/*
 * Consent-form listener shared by two screens. Kind 0 casts the held activity to
 * CategorySelectionActivity and any other kind casts it to GridViewActivity, so the kind passed in
 * must match the activity's real class or a ClassCastException follows. Once the form loads it is
 * shown through the activity's consentForm field. When the form closes, the user's choice becomes
 * either a stored boolean preference or a remove-ads purchase. Load errors are only logged.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

import app.res.StringRes;

public final class ConsentChoiceListener extends ConsentFormListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ConsentChoiceListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus, Boolean containsNonPersonalizedAds) {
        switch (this.kind) {
            case 0:
                // PERSONALIZED is tested first, so it wins even if containsNonPersonalizedAds is
                // true. For other statuses that Boolean is unboxed, so it must not be null. The
                // preference key is the text of the userEUShowOptionsValue string resource, not a
                // literal.
                if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                    String userEUShowOptionsLocal = ((CategorySelectionActivity) this.activity).getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    CategorySelectionActivity categorySelectionActivity = (CategorySelectionActivity) this.activity;
                    // Both kind 0 branches must use the same "CEP" file name so the flag they write
                    // is the one that is read.
                    SharedPreferences.Editor edit = categorySelectionActivity.getApplicationContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
                    edit.putBoolean(userEUShowOptionsLocal, true);
                    // commit() writes synchronously, unlike apply(), so the flag is stored before
                    // the method returns.
                    edit.commit();
                } else if (containsNonPersonalizedAds) {
                    ((CategorySelectionActivity) this.activity).launchRemoveAdsPurchase(((CategorySelectionActivity) this.activity).removeAdsProductId);
                } else {
                    // Reached for a non-personalized status with containsNonPersonalizedAds false,
                    // for example NON_PERSONALIZED and false, which stores false under the same
                    // key.
                    String userEUShowOptionsLocal2 = ((CategorySelectionActivity) this.activity).getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    CategorySelectionActivity categorySelectionActivity2 = (CategorySelectionActivity) this.activity;
                    SharedPreferences.Editor edit2 = categorySelectionActivity2.getApplicationContext().getSharedPreferences("CEP", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean(userEUShowOptionsLocal2, false);
                    edit2.commit();
                }
                return;
            default:
                // Gives the same three outcomes for the grid screen. Here the flag goes through
                // GridViewActivity.saveBooleanPref and the purchase through purchaseProduct with
                // removeAdsSku.
                if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                    String userEUShowOptionsLocal3 = ((GridViewActivity) this.activity).getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    GridViewActivity.saveBooleanPref(((GridViewActivity) this.activity).getApplicationContext(), userEUShowOptionsLocal3, true);
                } else if (containsNonPersonalizedAds) {
                    ((GridViewActivity) this.activity).purchaseProduct(((GridViewActivity) this.activity).removeAdsSku);
                } else {
                    String userEUShowOptionsLocal4 = ((GridViewActivity) this.activity).getApplicationContext().getResources().getString(StringRes.userEUShowOptionsValue);
                    GridViewActivity.saveBooleanPref(((GridViewActivity) this.activity).getApplicationContext(), userEUShowOptionsLocal4, false);
                }
                return;
        }
    }

    @Override
    public final void onConsentFormError(String str) {
        switch (this.kind) {
            case 0:
                // The app_name string is the log tag, and the SDK's error text is appended to the
                // message.
                Log.e(((CategorySelectionActivity) this.activity).getString(StringRes.app_name), "Error loading consent form: " + str);
                return;
            default:
                Log.e(((GridViewActivity) this.activity).getString(StringRes.app_name), "Error loading consent form: " + str);
                return;
        }
    }

    @Override
    public final void onConsentFormLoaded() {
        switch (this.kind) {
            // The activity's consentForm field must already hold a form, since show() is called on
            // it as soon as loading finishes.
            case 0:
                ((CategorySelectionActivity) this.activity).consentForm.show();
                return;
            default:
                ((GridViewActivity) this.activity).consentForm.show();
                return;
        }
    }

    /**
     * Opening needs no action, because the form was already shown from onConsentFormLoaded.
     */
    @Override
    public final void onConsentFormOpened() {
    }
}
