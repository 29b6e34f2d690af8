// Stands in for the ads SDK's logger (android.util.Log, tag "Ads").
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class eu {
    public eu() {
    }

    public static void g(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static boolean j(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static class a {
        public static Iterator m(String text) {
            List<String> chunks = new ArrayList<>();
            for (int i = 0; i < text.length(); i += 4000) {
                chunks.add(text.substring(i, Math.min(text.length(), i + 4000)));
            }
            return chunks.iterator();
        }
    }
}
