/*
 * Runs one of three jobs chosen by kind. Kinds other than 0 and 1 dismiss a progress dialog on a
 * grid activity, show a progress report dialog with a bar and a summary line, and then log an
 * analytics event. Kind 1 does the same for a category selection activity, with its own callbacks.
 * Kind 0 runs one upload attempt for a transport context: it runs a store action under the
 * uploader's guard, uploads when a network is connected and otherwise schedules the next attempt.
 * The supplied callback runs on every path.
 */
package app.background;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ReportAndTimerListener;

import app.actions.StoreAction;
import app.common.DialogCallback;
import app.dialog.DialogBuilder;
import app.functions.ExceptionHandler;
import app.persistence.SQLiteEventStore;
import app.quiz.QuizResultHandler;
import app.res.IdRes;
import app.res.LayoutRes;
import app.stats.ProgressCounts;
import app.synchronization.SynchronizationException;
import app.synchronization.SynchronizationGuard;
import app.text.StringUtils;
import app.time.Clock;
import app.transport.TransportContext;

import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

public final class ReportTask
implements Runnable {
    /**
     * Selects the branch in run: 0 for the upload attempt, 1 for the category report, anything
     * else for the grid report.
     */
    public final int kind;
    /**
     * target, payload and result are cast per branch: activity, progress dialog and ProgressCounts
     * for reports, and Uploader, TransportContext and a Runnable callback for uploads.
     */
    public final Object target;
    public final Object payload;
    /**
     * Shown as the number of correct answers in the report branches; used as the current attempt
     * number in the upload branch.
     */
    public final int count;
    public final Object result;

    public ReportTask(Object target, Object payload, int count, Object result, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.count = count;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                GridViewActivity activity = (GridViewActivity)this.target;
                Dialog dialog = (ProgressDialog)this.payload;
                ProgressCounts counts = (ProgressCounts)this.result;
                int n = GridViewActivity.defaultCode;
                dialog.dismiss();
                Log.d("QUIZ", "Total: " + counts.total + ", Solved 0: " + counts.notSolved + ", Solved 1: " + counts.solved);
                // Integer percentage of count over the total, or 0 when total is 0 so there is no
                // division by zero; count 7 and total 20 give 700 / 20 = 35.
                n = counts.total > 0 ? (this.count * 100) / counts.total : 0;
                DialogBuilder builder = new DialogBuilder(activity);
                builder.title = "Progress Report";
                builder.setCustomView(LayoutInflater.from(activity).inflate(LayoutRes.dialog_progress_layout, null));
                builder.positiveText = "OK!";
                builder.dismissCallback = new DialogCallback(2, activity);
                builder.positiveCallback = new QuizResultHandler(3, activity);
                // The builder's fields must be set before show(); the custom view is then read
                // back from the shown dialog's builder to fill in the bar and the text.
                DialogBuilder shown = builder.show().builder;
                ProgressBar progressBar = shown.customView.findViewById(IdRes.dialogProgressBar);
                TextView textView = shown.customView.findViewById(IdRes.dialogProgressText);
                progressBar.setProgress(n);
                // Incorrect answers are solved minus count, and when that is negative only the
                // percentage is shown; solved 10 and count 7 give Completed: 35% (Correct answers:
                // 7, Incorrect answers: 3).
                textView.setText(counts.solved - this.count < 0 ? "Completed: " + n + "%" : StringUtils.startBuilder("Completed: ", n, "% (Correct answers: ", this.count, ", Incorrect answers: ").append(counts.solved - this.count).append(")").toString());
                progressBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                Bundle bundle = new Bundle();
                bundle.putInt("CEPProgressPercentage", n);
                bundle.putInt("CEPProgressScore", this.count);
                activity.firebaseAnalytics.logEvent(bundle, "CEPProgressReport");
                return;
            }
            case 1: {
                // Same steps as the default branch; only the activity type, the dismiss and
                // positive callbacks and the analytics field differ.
                CategorySelectionActivity activity = (CategorySelectionActivity)this.target;
                Dialog dialog = (ProgressDialog)this.payload;
                ProgressCounts counts = (ProgressCounts)this.result;
                int n = CategorySelectionActivity.DEFAULT_ZERO;
                dialog.dismiss();
                Log.d("QUIZ", "Total: " + counts.total + ", Solved 0: " + counts.notSolved + ", Solved 1: " + counts.solved);
                n = counts.total > 0 ? (this.count * 100) / counts.total : 0;
                DialogBuilder builder = new DialogBuilder(activity);
                builder.title = "Progress Report";
                builder.setCustomView(LayoutInflater.from(activity).inflate(LayoutRes.dialog_progress_layout, null));
                builder.positiveText = "OK!";
                builder.dismissCallback = new DialogCallback(1, activity);
                builder.positiveCallback = new ReportAndTimerListener(23, activity);
                DialogBuilder shown = builder.show().builder;
                ProgressBar progressBar = shown.customView.findViewById(IdRes.dialogProgressBar);
                TextView textView = shown.customView.findViewById(IdRes.dialogProgressText);
                progressBar.setProgress(n);
                textView.setText(counts.solved - this.count < 0 ? "Completed: " + n + "%" : StringUtils.startBuilder("Completed: ", n, "% (Correct answers: ", this.count, ", Incorrect answers: ").append(counts.solved - this.count).append(")").toString());
                progressBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                Bundle bundle = new Bundle();
                bundle.putInt("CEPProgressPercentage", n);
                bundle.putInt("CEPProgressScore", this.count);
                activity.analytics.logEvent(bundle, "CEPProgressReport");
                return;
            }
            // Case 0 is empty, so it leaves the switch and runs the upload attempt below; both
            // report branches return before reaching it.
            case 0: 
        }
        Uploader uploader = (Uploader)this.target;
        Runnable callback = (Runnable)this.result;
        TransportContext transportContext = (TransportContext)this.payload;
        WorkScheduler workScheduler = uploader.workScheduler;
        SynchronizationGuard guard = uploader.guard;
        int n = this.count;
        try {
            try {
                ((SQLiteEventStore)guard).runCriticalSection(new StoreAction(3, uploader.eventStore));
                // getActiveNetworkInfo may return null when no network is active, which is handled
                // the same as being disconnected.
                NetworkInfo networkInfo = ((ConnectivityManager)uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Returning here still runs the finally block, so the callback fires after the
                    // upload call.
                    uploader.upload(transportContext, n);
                    return;
                }
                // offline: schedule the next attempt inside a database transaction
                SQLiteEventStore store = (SQLiteEventStore)guard;
                SQLiteDatabase database = store.getDb();
                ExceptionHandler lockedHandler = new ExceptionHandler(5);
                Clock clock = store.clock;
                long start = clock.getTime();
                // retry while the database is locked, until the lock timeout has passed
                while (true) {
                    try {
                        database.beginTransaction();
                        break;
                    }
                    catch (SQLiteDatabaseLockedException lockedException) {
                        // Gives up once the time elapsed since start reaches config.lockTimeoutMs;
                        // the locked exception then goes to the handler and the loop stops.
                        if (clock.getTime() >= store.config.lockTimeoutMs + start) {
                            lockedHandler.apply(lockedException);
                            break;
                        }
                        // Waits 50 ms between tries, so retries are spaced at least that far
                        // apart.
                        SystemClock.sleep(50L);
                    }
                }
                try {
                    ((RetryScheduler)workScheduler).schedule(transportContext, n + 1, false);
                    // Marked successful only if schedule returns normally; if it throws,
                    // endTransaction rolls the transaction back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
            }
            catch (SynchronizationException exception) {
                ((RetryScheduler)workScheduler).schedule(transportContext, n + 1, false);
            }
        }
        finally {
            // Runs after an upload, a scheduled retry or an exception, so the caller learns that
            // the attempt ended on every path; a SynchronizationException from the guarded section
            // is caught above and also schedules attempt n + 1, outside any transaction.
            callback.run();
        }
    }
}
