// Stands in for the ads SDK's "report crashes" flag (settable, default false).
package com.google.android.gms.internal.ads;

public class CrashReportingFlag {
    public static final CrashReportingFlag INSTANCE = new CrashReportingFlag();
    public Object value = Boolean.FALSE;

    public Object get() {
        return this.value;
    }
}
