// Stand-in for the Google Mobile Ads interstitial load callback.
package app.ads;

import app.adbase.LoadFailure;

public abstract class InterstitialCallback {
    public void onLoadFailed(LoadFailure failure) {
    }

    public void onLoaded(Object ad) {
    }
}
