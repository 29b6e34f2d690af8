// Stands in for the ads SDK's "report crashes" flag (settable, default false).
package com.google.android.gms.internal.ads;

public class kj {
    public static final kj b = new kj();
    public Object value = Boolean.FALSE;

    public Object n() {
        return this.value;
    }
}
