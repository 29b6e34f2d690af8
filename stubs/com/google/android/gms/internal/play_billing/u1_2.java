// Stand-in for the Play Billing internal null-check helper.
package com.google.android.gms.internal.play_billing;

public final class u1_2 {
    public static Object x(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
