// Stands in for the analytics SDK's service (logger, preferences, config, event logger).
package analytics;

public class AnalyticsService {
    public static final class Config {
        public boolean engagementTrackingDisabled;

        public boolean isEngagementTrackingDisabled() {
            return this.engagementTrackingDisabled;
        }
    }

    public AnalyticsLogger logger;
    public AnalyticsPreferences preferences;
    public final Config config = new Config();
    public EventLogger eventLogger;

    public static void checkLoggerReady(AnalyticsLogger logger) {
        check(logger);
    }

    public static void checkPreferencesReady(AnalyticsPreferences preferences) {
        check(preferences);
    }

    public static void checkEventLoggerReady(EventLogger eventLogger) {
        check(eventLogger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
