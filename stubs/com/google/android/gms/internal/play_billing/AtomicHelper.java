// Stands in for the billing library's future state helper (compare-and-set on value).
package com.google.android.gms.internal.play_billing;

public class AtomicHelper {
    public static final AtomicHelper INSTANCE = new AtomicHelper();

    public boolean casValue(AbstractFuture f, Object expect, Object update) {
        synchronized (f) {
            if (f.value != expect) {
                return false;
            }
            f.value = update;
            return true;
        }
    }
}
