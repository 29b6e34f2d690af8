/*
 * All the work is in onTransitionEnd; start, cancel, pause and resume are ignored. A cancelled
 * transition therefore leaves the activity open.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.transition.Transition;

/**
 * Finishes the sign-in activity once its shared-element exit to the exam grid has ended.
 */
public final class FinishOnTransitionEnd implements Transition.TransitionListener {
    public final Activity activity;

    public FinishOnTransitionEnd(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detached first, so this listener is not called again and the transition keeps no
        // reference to the finished activity.
        transition.removeListener(this);
        activity.finish();
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
