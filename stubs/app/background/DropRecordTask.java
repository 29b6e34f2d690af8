// Stands in for the transport library's dropped-event counter update (runs on android.database.sqlite).
package app.background;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.events.DropReason;
import app.functions.Function;

public final class DropRecordTask implements Function {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DropRecordTask(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        SQLiteStatement update = db.compileStatement("UPDATE dropped_events SET count = count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, this.count);
        update.bindString(2, this.logSource);
        update.bindString(3, this.reason.name());
        if (update.executeUpdateDelete() == 0) {
            db.execSQL("INSERT INTO dropped_events(log_source, reason, count) VALUES (?, ?, ?)",
                    new Object[] {this.logSource, this.reason.name(), this.count});
        }
        update.close();
        return null;
    }
}
