package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.quiz.QuizResultHandler;

/**
 * Kind 10: when the running QuizActivity animation ends, QuizResultHandler v shows the tick.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int u;
    public final Object v;

    public d_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        ((QuizResultHandler) v).showTickAnimation();
    }
}
