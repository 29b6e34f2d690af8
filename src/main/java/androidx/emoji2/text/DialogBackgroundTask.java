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
 * QuizFragment behind the target QuizResultHandler and posts kind 4, which closes the dialog and
 * restarts the quiz.
 */
public final class DialogBackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Handler handler;
    public final Object dialog;

    public DialogBackgroundTask(Object target, Handler handler, Object dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            case 2: {
                ProgressCounts counts = ProgressRepository.getProgressCounts((Context) target);
                handler.post(new ReportTask(target, dialog, counts.correct, counts, kind));
                break;
            }
            case 3: {
                QuizFragment fragment = (QuizFragment) ((QuizResultHandler) target).target;
                ProgressRepository.resetQuiz(fragment.getActivity(), fragment.category.id, fragment.mArguments.getInt("QuizId"));
                handler.post(new DialogBackgroundTask(target, handler, dialog, 4));
                break;
            }
            default:
                ((Dialog) dialog).dismiss();
                ((QuizActivity) ((QuizFragment) ((QuizResultHandler) target).target).getActivity()).showQuiz();
                break;
        }
    }
}
