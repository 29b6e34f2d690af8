package androidx.appcompat.app;

import cn.iwgang.countdownview.CountdownView;

import com.pririlin.competitiveexampreparation.widget.quiz.AbsQuizView;

import app.dialog.DialogListener;
import app.quiz2.QuizFragment;

/**
 * Kind 23: "OK!" of the progress report (the dialog closes itself). Kind 24: the question timer
 * of the target QuizFragment ran out; the quiz moves on as after an answer.
 */
public final class ReportAndTimerListener implements DialogListener, CountdownView.OnCountdownEndListener {
    public final int kind;
    public final Object target;

    public ReportAndTimerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        QuizFragment fragment = (QuizFragment) target;
        // The tag names the question the timer was started for; a later question ignores it.
        if (fragment.mHost != null && Integer.valueOf(fragment.selectedQuestion).equals(countdownView.getTag())) {
            ((AbsQuizView.Host) fragment.getActivity()).onQuizAnswered(null, false);
        }
    }
}
