// Stands in for androidx.core's ViewCompat.postOnAnimation.
package viewcompat;

import android.view.View;

public final class ViewAnimationPoster {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
