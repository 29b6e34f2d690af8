// Stands in for Room's invalidation tracker (modification log table on one android.database.sqlite db).
package invalidation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.TwoSlotHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.arch.core.internal.IterableMap;
import androidx.arch.core.internal.OrderedMap;
import sqlite.FrameworkDatabase;

public class InvalidationMonitor {
    public static final class OpenHelper {
        public final FrameworkDatabase db;

        public OpenHelper(FrameworkDatabase db) {
            this.db = db;
        }

        public FrameworkDatabase getWritableDatabase() {
            return this.db;
        }
    }

    public static final class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        public final OpenHelper openHelper;
        public final boolean writeAheadLogging;

        public Database(SQLiteDatabase db, boolean writeAheadLogging) {
            this.openHelper = new OpenHelper(new FrameworkDatabase(db));
            this.writeAheadLogging = writeAheadLogging;
        }

        public Cursor query(TwoSlotHolder query) {
            return this.openHelper.db.sqliteDatabase.rawQuery((String) query.first, null);
        }
    }

    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final IterableMap observers = new OrderedMap();
    public SQLiteStatement cleanupStatement;

    public InvalidationMonitor(SQLiteDatabase db, boolean writeAheadLogging) {
        this.database = new Database(db, writeAheadLogging);
    }

    public boolean ensureInitialized() {
        SQLiteDatabase db = this.database.openHelper.db.sqliteDatabase;
        if (!db.isOpen()) {
            return false;
        }
        if (this.cleanupStatement == null) {
            // Creates an ordinary table, unlike Room, which creates this log as a TEMP table when
            // the database opens.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            this.cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }
}
