/*
 * Interstitial load callback that records the outcome on the QuizActivity. A loaded ad is kept in
 * its interstitialAd field, and a failure is logged and clears that field.
 */
package app.callbacks;

import android.util.Log;

import com.pririlin.competitiveexampreparation.activity.QuizActivity;

import app.adbase.LoadFailure;
import app.ads.Interstitial;
import app.ads.InterstitialCallback;

public final class QuizAdLoadCallback extends InterstitialCallback {
    public final QuizActivity activity;

    public QuizAdLoadCallback(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onLoadFailed(LoadFailure failure) {
        Log.d("QuizActivity", failure.toString());
        // After a failure the activity holds no ad, not even one from an earlier load.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object result) {
        // The cast is unchecked, so a result that is not an Interstitial throws
        // ClassCastException.
        Interstitial ad = (Interstitial) result;
        this.activity.interstitialAd = ad;
        Log.i("QuizActivity", "onAdLoaded");
    }
}
