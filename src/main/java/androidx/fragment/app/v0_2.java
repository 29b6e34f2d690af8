package androidx.fragment.app;

import android.app.Activity;
import android.transition.Transition;

/**
 * Finishes the sign-in activity u once its shared-element exit to the exam grid has ended.
 */
public final class v0_2 implements Transition.TransitionListener {
    public final Activity u;

    public v0_2(Activity activity) {
        this.u = activity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        u.finish();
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
