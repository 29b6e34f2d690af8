// Stands in for WorkManager's Worker (startWork runs doWork via LibraryRunnable kind 15 on a background thread).
package androidx.work;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import future.ResultFuture;
import work.WorkResult;

public abstract class Worker {
    /**
     * One shared daemon thread here; the library runs doWork on the configured background
     * executor.
     */
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "worker");
        t.setDaemon(true);
        return t;
    });
    public final Context context;
    public final Object params;
    public final ResultFuture future = new ResultFuture();

    public Worker(Context context, Object params) {
        this.context = context;
        this.params = params;
    }

    public abstract WorkResult doWork();

    public ResultFuture startWork() {
        BACKGROUND.execute(new androidx.activity.LibraryRunnable(15, this));
        return this.future;
    }
}
