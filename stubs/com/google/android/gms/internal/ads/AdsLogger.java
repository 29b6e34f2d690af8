// Stands in for the ads SDK's logger (android.util.Log, tag "Ads").
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdsLogger {
    public AdsLogger() {
    }

    public static void logDebug(String message) {
        Log.d("Ads", message);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static class MessageSplitter {
        public static Iterator split(String text) {
            List<String> chunks = new ArrayList<>();
            for (int i = 0; i < text.length(); i += 4000) {
                chunks.add(text.substring(i, Math.min(text.length(), i + 4000)));
            }
            return chunks.iterator();
        }
    }
}
