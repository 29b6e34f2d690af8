/*
 * Runs one of two queries, chosen by kind, on the uploader's event store for a transport context
 * inside a transaction: kind 0 returns a Boolean and any other kind returns an Iterable.
 */
package app.background;

import app.persistence.ContextQuery;
import app.persistence.SQLiteEventStore;
import app.synchronization.CriticalSection;
import app.transport.TransportContext;

public final class DatabaseQueryTask
implements CriticalSection {
    public final int kind;
    public final Uploader owner;
    public final TransportContext request;

    public DatabaseQueryTask(Uploader owner, TransportContext request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        // Case 0 is empty and leaves the switch, so only kind 0 reaches the Boolean query below,
        // and every other value returns from default.
        switch (this.kind) {
            default: {
                SQLiteEventStore store = this.owner.eventStore;
                TransportContext transportContext = this.request;
                return (Iterable)store.inTransaction(new ContextQuery(store, transportContext, 1));
            }
            case 0: 
        }
        SQLiteEventStore store = this.owner.eventStore;
        TransportContext transportContext = this.request;
        // Unboxing throws NullPointerException if the query yields null.
        return ((Boolean)store.inTransaction(new ContextQuery(store, transportContext, 0))).booleanValue();
    }
}
