// Stands in for sqlite-framework's FrameworkSQLiteDatabase (hands on to android.database.sqlite).
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class FrameworkDatabase {
    public final SQLiteDatabase sqliteDatabase;

    public FrameworkDatabase(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    public void beginTransaction() {
        this.sqliteDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.sqliteDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        this.sqliteDatabase.endTransaction();
    }
}
