// Stands in for an analytics SDK component with an initialization check.
package analytics;

public class AnalyticsComponent {
    public boolean initialized = true;

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
