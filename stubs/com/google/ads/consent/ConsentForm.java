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

    // Load: reports "loaded" on the main looper.
    public final void g() {
        new Handler(Looper.getMainLooper()).post(builder.listener::c);
    }

    // Show: each choice closes the form with its status and the ad-free wish.
    public final void h() {
        ConsentFormListener listener = builder.listener;
        String[] choices = {"Personalized ads", "Non-personalized ads", "Ad-free (remove ads)"};
        new AlertDialog.Builder(builder.context).setTitle("Ads consent").setItems(choices, (dialog, which) -> {
            if (which == 0) listener.a(ConsentStatus.PERSONALIZED, false);
            else if (which == 1) listener.a(ConsentStatus.NON_PERSONALIZED, false);
            else listener.a(ConsentStatus.UNKNOWN, true);
        }).show();
        listener.d();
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

        public final Builder j() {
            return this;
        }

        public final Builder i() {
            return this;
        }

        public final Builder g() {
            return this;
        }
    }
}
