// Stands in for the transport library's SQLite event store (one android.database.sqlite database).
package app.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import app.functions.ExceptionHandler;
import app.functions.Function;
import app.synchronization.CriticalSection;
import app.synchronization.SynchronizationGuard;
import app.time.Clock;

public class SQLiteEventStore implements SynchronizationGuard {
    public static final class Config {
        public final long lockTimeoutMs;

        public Config(long lockTimeoutMs) {
            this.lockTimeoutMs = lockTimeoutMs;
        }
    }

    public final SQLiteDatabase db;
    public final Clock clock;
    public final Config config;

    public SQLiteEventStore(SQLiteDatabase db, Clock clock, long lockTimeoutMs) {
        this.db = db;
        this.clock = clock;
        this.config = new Config(lockTimeoutMs);
        // Creates just these three tables directly, whereas the library builds its schema through
        // versioned migrations.
        db.execSQL("CREATE TABLE IF NOT EXISTS events(_id INTEGER PRIMARY KEY, context_name TEXT, transport_name TEXT, num_attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts(name TEXT PRIMARY KEY, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dropped_events(log_source TEXT, reason TEXT, count INTEGER, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase getDb() {
        return this.db;
    }

    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            sb.append(sb.length() > 1 ? ", " : "").append(id);
        }
        return sb.append(')').toString();
    }

    public Object inTransaction(Function fn) {
        begin();
        try {
            Object result = fn.apply(this.db);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(CriticalSection cs) {
        begin();
        try {
            Object result = cs.execute();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    private void begin() {
        long start = this.clock.getTime();
        while (true) {
            try {
                this.db.beginTransaction();
                return;
            } catch (SQLiteDatabaseLockedException e) {
                if (this.clock.getTime() >= start + this.config.lockTimeoutMs) {
                    new ExceptionHandler(5).apply(e);
                    return;
                }
                SystemClock.sleep(50L);
            }
        }
    }
}
