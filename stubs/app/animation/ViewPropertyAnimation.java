// Stand-in for the AndroidX ViewPropertyAnimatorCompat: hands each call to the framework ViewPropertyAnimator.
package app.animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

public final class ViewPropertyAnimation {
    /**
     * Held strongly; the AndroidX compat class keeps only a weak reference to the view and does
     * nothing once that view is gone.
     */
    private final ViewPropertyAnimator animator;

    ViewPropertyAnimation(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public final ViewPropertyAnimation setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public final ViewPropertyAnimation setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public final ViewPropertyAnimation scaleX(float value) {
        animator.scaleX(value);
        return this;
    }

    public final ViewPropertyAnimation scaleY(float value) {
        animator.scaleY(value);
        return this;
    }

    public final ViewPropertyAnimation setListener(Animator.AnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    public final void start() {
        animator.start();
    }
}
