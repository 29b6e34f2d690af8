// Stands in for the analytics SDK's logger (debug lines via android.util.Log).
package analytics;

import android.util.Log;

public class AnalyticsLogger {
    public static final class DebugLog {
        public void log(String message) {
            Log.d("Analytics", message);
        }
    }

    public final DebugLog debugLog = new DebugLog();
}
