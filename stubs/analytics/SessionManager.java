// Stands in for the analytics SDK's session manager (one thread here: no thread check).
package analytics;

import com.google.android.gms.internal.ads.EngagementTracker;

public class SessionManager {
    public final Object service;
    public final EngagementTracker engagementTracker;

    public SessionManager(Object service, EngagementTracker engagementTracker) {
        this.service = service;
        this.engagementTracker = engagementTracker;
    }

    public void checkOnWorkerThread() {
    }
}
