// Stands in for the ads SDK's settings updater and background-failure logger.
package app.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.du;

public final class AdSettingsUpdater {
    public static void update(Context context) {
        synchronized (du.b) {
            du.c = true;
        }
    }

    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
