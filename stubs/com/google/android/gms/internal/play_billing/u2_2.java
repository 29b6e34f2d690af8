// Stand-in for the Play Billing internal string-join helper.
package com.google.android.gms.internal.play_billing;

public final class u2_2 {
    public static String i(String first, int value, String last) {
        return first + value + last;
    }
}
