/*
 * When onReady is called, shows the content frame and hides the progress view with GONE, so the
 * progress view also stops taking layout space.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import app.prefs.UserPrefs;

public final class LoadingOverlayToggle extends UserPrefs {
    public final FrameLayout contentFrame;
    public final View progressView;

    public LoadingOverlayToggle(FrameLayout frameLayout, View view) {
        this.contentFrame = frameLayout;
        this.progressView = view;
    }

    @Override
    public final void onReady() {
        this.contentFrame.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.GONE);
    }
}
