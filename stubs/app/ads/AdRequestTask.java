// Stands in for the ads SDK's ad request task (no ad service: every request ends with no fill).
package app.ads;

import com.google.android.gms.internal.ads.AdsLogger;

public class AdRequestTask implements Runnable {
    public static final int NO_FILL = 3;
    public final AdRequestInfo request;
    public final int mode;
    public int errorCode = -1;

    public AdRequestTask(AdRequestInfo request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        process();
    }

    public void process() {
        this.errorCode = NO_FILL;
        AdsLogger.logDebug("Ad request (mode " + this.mode + ") ended with no fill.");
    }
}
