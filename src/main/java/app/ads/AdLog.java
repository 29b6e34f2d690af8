/*
 * Writes verbose ad log lines only when both Android verbose logging for this logger and the
 * verbose ad logging flag are on.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.VerboseAdLoggingFlag;

import java.util.Iterator;

public abstract class AdLog extends AdsLogger {

    public static void logVerbose(String text) {
        if (isVerboseLogging()) {
            // Long messages are logged in chunks; only the first chunk uses the "Ads" tag.
            if ((text != null) && (text.length() > 4000)) {
                Iterator it = MessageSplitter.split(text);
                boolean isFirst = true;
                while (it.hasNext()) {
                    String next = (String) it.next();
                    if (isFirst) {
                        Log.v("Ads", next);
                        isFirst = false;
                    } else {
                        Log.v("Ads-cont", next);
                    }
                }
            } else {
                Log.v("Ads", text);
            }
        }
    }

    /**
     * Uses the same gate as logVerbose but passes the throwable so Log prints its stack trace.
     */
    public static void logVerboseThrowable(String message, Throwable exception) {
        if (isVerboseLogging()) {
            Log.v("Ads", message, exception);
        }
    }

    public static boolean isVerboseLogging() {
        // Both checks must pass; if either is false, nothing is logged.
        return isLoggable(Log.VERBOSE) && ((Boolean) VerboseAdLoggingFlag.INSTANCE.get()).booleanValue();
    }
}
