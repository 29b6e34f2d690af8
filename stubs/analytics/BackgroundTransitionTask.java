// Stands in for the analytics SDK's "app went to background" task.
package analytics;

import background.SessionTracker;

public class BackgroundTransitionTask {
    public final SessionTracker tracker;
    public final long timestamp;
    public final long elapsedTime;

    public BackgroundTransitionTask(SessionTracker tracker, long timestamp, long elapsedTime) {
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.elapsedTime = elapsedTime;
    }
}
