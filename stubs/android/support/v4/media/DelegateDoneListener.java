// Stands in for WorkManager's delegate-done listener (kind 15: copies the delegate's outcome, or retries).
package android.support.v4.media;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultFuture;
import work.RetryResult;

public final class DelegateDoneListener implements Runnable {
    public final int kind;
    public final Object target;
    public final Object future;

    public DelegateDoneListener(int kind, Object target, Object future) {
        this.kind = kind;
        this.target = target;
        this.future = future;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        ResultFuture future = (ResultFuture) this.future;
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new RetryResult());
            } else if (future.failure != null) {
                worker.future.setException(future.failure);
            } else {
                worker.future.set(future.value);
            }
        }
    }
}
