package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.v11;

import app.config.AdConfigChecker;
import app.core.MainApp;

/**
 * Type 0 queues AdRequestTask with mode 1. Any other type queues it with mode 5.
 */
public final class AdRequestRunnable implements Runnable {
    public final int type;
    public final AdRequestInfo request;
    public final v11 target;

    /**
     * The executor is stored as v11 and cast back to ju in run(), so it must be a ju.
     */
    public AdRequestRunnable(AdRequestInfo adRequestInfo, ju executor, int i) {
        type = i;
        request = adRequestInfo;
        target = executor;
    }

    @Override
    public final void run() {
        AdRequestInfo req = this.request;
        v11 t = this.target;
        MainApp mainApp;
        AdConfigChecker adConfigChecker;
        String adSource;
        String slotType;
        Context ctx;
        switch (type) {
            case 0:
                mainApp = MainApp.instance;
                adConfigChecker = mainApp.adConfigChecker;
                adSource = req.adSource;
                slotType = req.slotType;
                ctx = req.context;
                // If the source and slot are not configured yet, this run only configures them and
                // queues no task. Another run is needed to issue the request.
                if (!adConfigChecker.isConfigured(ctx, adSource, slotType)) {
                    adSource = req.adSource;
                    slotType = req.slotType;
                    mainApp.adConfigChecker.configure(ctx, adSource, slotType);
                } else {
                    final AdRequestTask adBannerRequest = new AdRequestTask(req, 1);
                    ((ju) t).execute(adBannerRequest);
                }
                break;
            default:
                mainApp = MainApp.instance;
                adConfigChecker = mainApp.adConfigChecker;
                adSource = req.adSource;
                slotType = req.slotType;
                ctx = req.context;
                if (!adConfigChecker.isConfigured(ctx, adSource, slotType)) {
                    adSource = req.adSource;
                    slotType = req.slotType;
                    mainApp.adConfigChecker.configure(ctx, adSource, slotType);
                } else {
                    final AdRequestTask adBannerRequest = new AdRequestTask(req, 5);
                    ((ju) t).execute(adBannerRequest);
                }
                break;
        }
    }
}
