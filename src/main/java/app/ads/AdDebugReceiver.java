package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.DebugLoggingState;
import com.google.android.gms.internal.ads.AdsLogger;
import app.settings.AdSettingsUpdater;

public final class AdDebugReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both flags are cleared while holding the DebugLoggingState lock, so code that reads them
        // under that lock never sees one reset and the other stale.
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.enablementUpToDate = false;
            DebugLoggingState.debugLoggingEnabled = false;
            AdsLogger.logDebug("Ad debug logging enablement is out of date.");
        }
        // Runs after the lock has been released.
        AdSettingsUpdater.update(context);
    }
}
