// Stand-in for AndroidX ActivityOptionsCompat: wraps framework ActivityOptions.
package app.transition;

import android.app.ActivityOptions;

public final class TransitionOptions {
    public final ActivityOptions options;

    public TransitionOptions(ActivityOptions options) {
        this.options = options;
    }
}
