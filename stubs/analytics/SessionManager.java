// Stands in for the analytics SDK's session manager (one thread here: no thread check).
package analytics;

import com.google.android.gms.internal.ads.f1_2;

public class SessionManager {
    public final Object service;
    public final f1_2 engagementTracker;

    public SessionManager(Object service, f1_2 engagementTracker) {
        this.service = service;
        this.engagementTracker = engagementTracker;
    }

    public void checkOnWorkerThread() {
    }
}
