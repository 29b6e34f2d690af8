package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.quiz.QuizResultHandler;

/**
 * Kind 10: when the running QuizActivity animation ends, the target QuizResultHandler shows the
 * tick.
 */
public final class TickAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public TickAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        ((QuizResultHandler) target).showTickAnimation();
    }
}
