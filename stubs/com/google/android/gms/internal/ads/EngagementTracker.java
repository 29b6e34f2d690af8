// Stands in for the analytics SDK's engagement tracker (keeps the last recorded time).
package com.google.android.gms.internal.ads;

public class EngagementTracker {
    public final Object owner;
    public long lastElapsedMs = -1L;

    public EngagementTracker(Object owner) {
        this.owner = owner;
    }

    public void recordEngagement(long elapsedMs, boolean a, boolean b) {
        this.lastElapsedMs = elapsedMs;
    }
}
