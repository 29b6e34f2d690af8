// Stand-in for Google ads consent information: offline; "not in the EEA" unless a test sets it.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();
    private static boolean testInEea;

    public static void setTestInEea(boolean inEea) {
        testInEea = inEea;
    }

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public final boolean isRequestLocationInEeaOrUnknown() {
        return testInEea;
    }

    public final void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
    }
}
