// Stands in for the analytics SDK's persisted state (background flag).
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsPreferences {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
}
