// Stands in for the billing library's internal logger (android.util.Log).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class v_2 {
    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
