// Stands in for the billing library's future state helper (compare-and-set on u).
package com.google.android.gms.internal.play_billing;

public class l0_2 {
    public static final l0_2 A = new l0_2();

    public boolean p1(q0_2 f, Object expect, Object update) {
        synchronized (f) {
            if (f.u != expect) {
                return false;
            }
            f.u = update;
            return true;
        }
    }
}
