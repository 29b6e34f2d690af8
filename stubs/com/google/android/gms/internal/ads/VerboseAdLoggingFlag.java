// Stands in for the ads SDK's "verbose ad logging" flag (settable, default false).
package com.google.android.gms.internal.ads;

public class VerboseAdLoggingFlag {
    public static final VerboseAdLoggingFlag INSTANCE = new VerboseAdLoggingFlag();
    public Object value = Boolean.FALSE;

    public Object get() {
        return this.value;
    }
}
