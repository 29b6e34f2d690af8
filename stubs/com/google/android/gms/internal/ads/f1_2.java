// Stands in for the analytics SDK's engagement tracker (keeps the last recorded time).
package com.google.android.gms.internal.ads;

public class f1_2 {
    public final Object w;
    public long lastElapsedMs = -1L;

    public f1_2(Object w) {
        this.w = w;
    }

    public void d(long elapsedMs, boolean a, boolean b) {
        this.lastElapsedMs = elapsedMs;
    }
}
