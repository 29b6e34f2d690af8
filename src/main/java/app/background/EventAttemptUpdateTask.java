/*
 * Records a failed send for a batch of stored events and sets when the transport context may next
 * be tried; when built from strings, it instead hands session data to a native component. In
 * execute, the events' attempt counts are raised and the next request time is written, each in its
 * own store transaction. handle forwards the two strings, the delay and the session unchanged to
 * prepareSession.
 */
package app.background;

import app.inject.DeferredHandler;
import app.inject.Provider;
import app.model.SessionData;
import app.nativecomponent.NativeComponent;
import app.nativecomponent.NativeComponentImpl;
import app.persistence.NextRequestTimeUpdate;
import app.persistence.SQLiteEventStore;
import app.sql.UpdateQuery;
import app.synchronization.CriticalSection;
import app.transport.TransportContext;

public final class EventAttemptUpdateTask
implements CriticalSection,
DeferredHandler {
    public final Object owner;
    public final Object events;
    public final long delayMillis;
    public final Object request;

    /**
     * Fills the fields for handle, which reads owner and events as strings and request as session
     * data.
     */
    public EventAttemptUpdateTask(String owner, String events, long delayMillis, SessionData request) {
        this.owner = owner;
        this.events = events;
        this.delayMillis = delayMillis;
        this.request = request;
    }

    public EventAttemptUpdateTask(Uploader owner, Iterable events, TransportContext request, long delayMillis) {
        this.owner = owner;
        this.events = events;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)this.owner;
        Iterable iterable = (Iterable)this.events;
        TransportContext transportContext = (TransportContext)this.request;
        SQLiteEventStore store = uploader.eventStore;
        // An empty batch skips the update, so no id list is built, but the next request time is
        // still set.
        if (iterable.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(iterable);
            store.inTransaction(new UpdateQuery(store, sql, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 2));
        }
        // The next request time is the clock's current time plus the delay, so 1000 plus 30000
        // gives 31000.
        long l = uploader.clock.getTime() + this.delayMillis;
        store.inTransaction(new NextRequestTimeUpdate(l, transportContext));
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        String first = (String)this.owner;
        String second = (String)this.events;
        long l = this.delayMillis;
        SessionData sessionData = (SessionData)this.request;
        ((NativeComponentImpl)(NativeComponent)provider.get()).prepareSession(first, second, l, sessionData);
    }
}
