// Stands in for WorkManager's delegate-done listener (kind 15: copies the delegate's outcome, or retries).
package android.support.v4.media;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultFuture;
import work.RetryResult;

public final class g_2 implements Runnable {
    public final int u;
    public final Object v;
    public final Object w;

    public g_2(int kind, Object v, Object w) {
        this.u = kind;
        this.v = v;
        this.w = w;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.v;
        ResultFuture future = (ResultFuture) this.w;
        synchronized (worker.A) {
            if (worker.B) {
                worker.C.l(new RetryResult());
            } else if (future.failure != null) {
                worker.C.m(future.failure);
            } else {
                worker.C.l(future.value);
            }
        }
    }
}
