/*
 * Bundles three callbacks over two untyped fields. As a critical section, kind 0 deletes the given
 * event ids from the event store, and any other kind records each map entry in the metrics store
 * as a count of events dropped for an invalid payload. As a deferred handler it runs the first
 * handler and then the second with the same provider. As a completion listener it settles a result
 * source with either the exception or the quiz result.
 */
package app.background;

import java.util.Iterator;
import java.util.Map;

import app.callbacks.CompletionListener;
import app.events.DropReason;
import app.inject.DeferredHandler;
import app.inject.Provider;
import app.persistence.SQLiteEventStore;
import app.quiz.QuizResult;
import app.synchronization.CriticalSection;
import app.tasks.ResultSource;

public final class EventStoreTask
implements CriticalSection,
DeferredHandler,
CompletionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventStoreTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                Uploader uploader = (Uploader)this.first;
                Map map = (Map)this.second;
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    // The Integer count is widened to long for the drop record.
                    long count = ((Integer)entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String)entry.getKey();
                    SQLiteEventStore metricsStore = uploader.metricsStore;
                    metricsStore.inTransaction(new DropRecordTask(count, key, reason));
                }
                return null;
            }
            case 0: {
                Uploader uploader = (Uploader)this.first;
                Iterable iterable = (Iterable)this.second;
                SQLiteEventStore store = uploader.eventStore;
                // An empty id list breaks out and returns null without touching the database.
                if (!iterable.iterator().hasNext()) break;
                String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable);
                // The DELETE runs directly on the database handle rather than through
                // inTransaction.
                store.getDb().compileStatement(sql).execute();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        DeferredHandler firstHandler = (DeferredHandler)this.first;
        DeferredHandler secondHandler = (DeferredHandler)this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public final void onComplete(Exception exception) {
        ResultSource source = (ResultSource)this.first;
        QuizResult value = (QuizResult)this.second;
        // An exception takes precedence over the stored value; the result is set only when
        // exception is null.
        if (exception != null) {
            source.setException(exception);
            return;
        }
        source.setResult(value);
    }
}
