// Stands in for the ads SDK's crash reporter (logs via android.util.Log; no crash server).
package app.crash;

import android.content.Context;
import android.util.Log;

public class ExceptionReporter {
    public Context context;

    public static void report(Context context, Throwable t) {
        Log.e("ExceptionReporter", "Reported throwable", t);
    }

    public void reportException(String where, Exception e) {
        Log.e(where, "Reported exception", e);
    }
}
