// Stands in for the transport library's next-request-time upsert for one context.
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import app.functions.Function;
import app.transport.TransportContext;

public final class NextRequestTimeUpdate implements Function {
    public final long nextRequestMillis;
    public final TransportContext ctx;

    public NextRequestTimeUpdate(long nextRequestMillis, TransportContext ctx) {
        this.nextRequestMillis = nextRequestMillis;
        this.ctx = ctx;
    }

    @Override
    public Object apply(Object arg) {
        ((SQLiteDatabase) arg).execSQL("INSERT OR REPLACE INTO transport_contexts(name, next_request_ms) VALUES (?, ?)",
                new Object[] {this.ctx.name, this.nextRequestMillis});
        return null;
    }
}
