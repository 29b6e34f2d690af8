// Stands in for the ads SDK's settings updater and background-failure logger.
package app.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.DebugLoggingState;

public final class AdSettingsUpdater {
    public static void update(Context context) {
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.enablementUpToDate = true;
        }
    }

    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
