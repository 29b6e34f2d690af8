// Stands in for the ads SDK's "verbose ad logging" flag (settable, default false).
package com.google.android.gms.internal.ads;

public class fj {
    public static final fj a = new fj();
    public Object value = Boolean.FALSE;

    public Object n() {
        return this.value;
    }
}
