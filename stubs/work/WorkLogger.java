// Stands in for WorkManager's Logger (android.util.Log).
package work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Always logs; WorkManager's default INFO level drops these.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debugFailure(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }
}
