package androidx.appcompat.app;

import cn.iwgang.countdownview.CountdownView;

import com.pririlin.competitiveexampreparation.widget.quiz.AbsQuizView;

import app.dialog.DialogListener;
import app.quiz2.QuizFragment;

/**
 * Kind 23: "OK!" of the progress report (the dialog closes itself). Kind 24: the question timer
 * of QuizFragment v ran out; the quiz moves on as after an answer.
 */
public final class r_2 implements DialogListener, CountdownView.OnCountdownEndListener {
    public final int u;
    public final Object v;

    public r_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        QuizFragment fragment = (QuizFragment) v;
        // The tag names the question the timer was started for; a later question ignores it.
        if (fragment.M != null && Integer.valueOf(fragment.selectedQuestion).equals(countdownView.getTag())) {
            ((AbsQuizView.Host) fragment.g()).onQuizAnswered(null, false);
        }
    }
}
