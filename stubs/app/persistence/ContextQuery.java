// Stands in for the transport library's per-context event query (kind 0: any event?, kind 1: event ids).
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.functions.Function;
import app.transport.TransportContext;

public final class ContextQuery implements Function {
    public final SQLiteEventStore store;
    public final TransportContext ctx;
    public final int kind;

    public ContextQuery(SQLiteEventStore store, TransportContext ctx, int kind) {
        this.store = store;
        this.ctx = ctx;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        Cursor cursor = db.rawQuery("SELECT _id FROM events WHERE context_name = ? ORDER BY _id", new String[] {this.ctx.name});
        try {
            if (this.kind == 0) {
                return cursor.moveToFirst();
            }
            List<Long> ids = new ArrayList<>();
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }
}
