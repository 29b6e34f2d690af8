package androidx.emoji2.text;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.pririlin.competitiveexampreparation.activity.QuizActivity;

import app.background.ReportTask;
import app.progress.ProgressRepository;
import app.quiz.QuizResultHandler;
import app.quiz2.QuizFragment;
import app.stats.ProgressCounts;

/**
 * Background work behind a shown dialog. Kinds 1 (CategorySelectionActivity) and 2
 * (GridViewActivity) count the progress and post the report; kind 3 resets the quiz page of the
 * QuizFragment behind the QuizResultHandler v and posts kind 4, which closes the dialog and
 * restarts the quiz.
 */
public final class n_2 implements Runnable {
    public final int u;
    public final Object v;
    public final Handler w;
    public final Object x;

    public n_2(Object target, Handler handler, Object dialog, int kind) {
        this.u = kind;
        this.v = target;
        this.w = handler;
        this.x = dialog;
    }

    @Override
    public final void run() {
        switch (u) {
            case 1:
            case 2: {
                ProgressCounts counts = ProgressRepository.getProgressCounts((Context) v);
                w.post(new ReportTask(v, x, counts.correct, counts, u));
                break;
            }
            case 3: {
                QuizFragment fragment = (QuizFragment) ((QuizResultHandler) v).target;
                ProgressRepository.resetQuiz(fragment.g(), fragment.category.id, fragment.z.getInt("QuizId"));
                w.post(new n_2(v, w, x, 4));
                break;
            }
            default:
                ((Dialog) x).dismiss();
                ((QuizActivity) ((QuizFragment) ((QuizResultHandler) v).target).g()).showQuiz();
                break;
        }
    }
}
