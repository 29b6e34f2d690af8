// Stands in for the transport library's attempt-count update: runs the given update, returns counts per transport.
package app.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import app.functions.Function;
import app.persistence.SQLiteEventStore;

public final class UpdateQuery implements Function {
    public final SQLiteEventStore store;
    public final String updateSql;
    public final String countSql;
    public final int kind;

    public UpdateQuery(SQLiteEventStore store, String updateSql, String countSql, int kind) {
        this.store = store;
        this.updateSql = updateSql;
        this.countSql = countSql;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        db.execSQL(this.updateSql);
        Map<String, Integer> counts = new HashMap<>();
        Cursor cursor = db.rawQuery(this.countSql, null);
        try {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(1), cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return counts;
    }
}
