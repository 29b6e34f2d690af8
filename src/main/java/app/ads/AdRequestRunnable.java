/*
 * Checks that an ad request's source and slot type are configured for its context before handing
 * it on as an AdRequestTask. If they are not configured, it runs the configuration step instead
 * and submits no task on that run. The type given at construction picks the task type.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.DelegatingExecutor;
import com.google.android.gms.internal.ads.AdExecutorService;

import app.config.AdConfigChecker;
import app.core.MainApp;

public final class AdRequestRunnable implements Runnable {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int type;
    public final AdRequestInfo request;
    public final AdExecutorService target;

    /**
     * The executor is stored as an AdExecutorService and cast back to DelegatingExecutor in run(),
     * so it must be one.
     */
    public AdRequestRunnable(AdRequestInfo adRequestInfo, DelegatingExecutor executor, int i) {
        type = i;
        request = adRequestInfo;
        target = executor;
    }

    @Override
    public final void run() {
        AdRequestInfo req = this.request;
        AdExecutorService t = this.target;
        MainApp mainApp;
        AdConfigChecker adConfigChecker;
        String adSource;
        String slotType;
        Context ctx;
        // The two branches differ only in the task type passed on: 0 becomes task type 1, and
        // every other value becomes task type 5.
        switch (type) {
            case 0:
                mainApp = MainApp.instance;
                adConfigChecker = mainApp.adConfigChecker;
                adSource = req.adSource;
                slotType = req.slotType;
                ctx = req.context;
                // The configured check and the configure call get the same context, source and
                // slot values, so the request is not executed until its configuration exists.
                if (!adConfigChecker.isConfigured(ctx, adSource, slotType)) {
                    adConfigChecker.configure(ctx, adSource, slotType);
                } else {
                    ((DelegatingExecutor) t).execute(new AdRequestTask(req, 1));
                }
                break;
            // For example, type 3 ends up here, and the request is submitted as AdRequestTask(req,
            // 5).
            default:
                mainApp = MainApp.instance;
                adConfigChecker = mainApp.adConfigChecker;
                adSource = req.adSource;
                slotType = req.slotType;
                ctx = req.context;
                if (!adConfigChecker.isConfigured(ctx, adSource, slotType)) {
                    adConfigChecker.configure(ctx, adSource, slotType);
                } else {
                    ((DelegatingExecutor) t).execute(new AdRequestTask(req, 5));
                }
                break;
        }
    }
}
