// Stand-in for the Google Mobile Ads interstitial: every load reports no fill.
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adbase.LoadFailure;
import app.banner.BannerRequest;

public final class Interstitial {
    public static void load(Context context, String adUnitId, BannerRequest request, InterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadFailure(3, "No fill.")));
    }

    public final void show(Activity activity) {
    }
}
