// Stands in for the transport library's uploader (holder of store, scheduler, clock, guard; upload only records).
package app.background;

import android.content.Context;

import app.persistence.SQLiteEventStore;
import app.synchronization.SynchronizationGuard;
import app.time.Clock;
import app.transport.TransportContext;

public class Uploader {
    public final Context context;
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore metricsStore;
    public final WorkScheduler workScheduler;
    public final Clock clock;
    public final SynchronizationGuard guard;
    public TransportContext uploadedContext;
    public int uploadedAttempt = -1;

    public Uploader(Context context, SQLiteEventStore eventStore, SQLiteEventStore metricsStore, WorkScheduler workScheduler,
            Clock clock, SynchronizationGuard guard) {
        this.context = context;
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
        this.workScheduler = workScheduler;
        this.clock = clock;
        this.guard = guard;
    }

    /**
     * Only records its arguments, whereas the library's uploader sends the context's pending
     * events through its backend.
     */
    public void upload(TransportContext ctx, int attempt) {
        this.uploadedContext = ctx;
        this.uploadedAttempt = attempt;
    }
}
