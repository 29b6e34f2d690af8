// Stand-in for the AndroidX ViewCompat.animate helper: wraps View.animate().
package app.animation;

import android.view.View;

public final class ViewAnimatorCompat {
    public static ViewPropertyAnimation animate(View view) {
        return new ViewPropertyAnimation(view.animate());
    }
}
