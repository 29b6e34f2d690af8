/*
 * Runs ad message dispatch and handling through the base handler while reporting failures. A
 * throwable from dispatch is reported through ExceptionReporter only when the app error handler
 * has a context and the crash-reporting flag reads true, and it is then rethrown either way.
 * Exceptions from handling go to the app error handler and are not rethrown.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.CrashReportingFlag;
import com.google.android.gms.internal.ads.DispatchHookHandler;

import app.core.MainApp;
import app.crash.ExceptionReporter;

public final class AdHandler extends DispatchHookHandler {
    public AdHandler(Looper looper, int interval) {
        super(looper, interval);
    }

    @Override
    public final void onDispatchMessage(Message message) {
        Context appContext;
        try {
            super.onDispatchMessage(message);
        } catch (Throwable t) {
            // A null context means the error handler has nothing to report with, so the report
            // step is skipped.
            appContext = MainApp.instance.errorHandler.context;
            if (appContext != null) {
                boolean valid;
                // An IllegalStateException while reading the flag skips the report.
                try {
                    valid = ((Boolean) CrashReportingFlag.INSTANCE.get()).booleanValue();
                } catch (IllegalStateException ignored) {
                    valid = false;
                }
                if (valid) {
                    ExceptionReporter.report(appContext, t);
                }
            }
            // The rethrow happens whether or not a report was sent.
            throw t;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
        } catch (Exception e) {
            // The exception is swallowed here after reporting, so handling continues with the next
            // message.
            MainApp.instance.errorHandler.reportException("AdMobHandler.handleMessage", e);
        }
    }

}
