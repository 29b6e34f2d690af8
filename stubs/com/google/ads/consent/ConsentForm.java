// Stand-in for the Google ads consent form: a framework dialog listing the choices.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public final void load() {
        new Handler(Looper.getMainLooper()).post(builder.listener::onConsentFormLoaded);
    }

    // Each choice closes the form with its status and the ad-free wish.
    public final void show() {
        ConsentFormListener listener = builder.listener;
        String[] choices = {"Personalized ads", "Non-personalized ads", "Ad-free (remove ads)"};
        new AlertDialog.Builder(builder.context).setTitle("Ads consent").setItems(choices, (dialog, which) -> {
            if (which == 0) listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
            else if (which == 1) listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
            else listener.onConsentFormClosed(ConsentStatus.UNKNOWN, true);
        }).show();
        listener.onConsentFormOpened();
    }

    public static final class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public final Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The option calls are ignored, so the dialog always offers all three choices, whereas the
         * real form shows only the options enabled on the builder.
         */
        public final Builder withPersonalizedAdsOption() {
            return this;
        }

        public final Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public final Builder withAdFreeOption() {
            return this;
        }
    }
}
