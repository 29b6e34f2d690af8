// Stands in for WorkManager's instance and work database (one in-memory map of work specs).
package workmanager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import workspec.WorkSpecEntry;

public class WorkManagerHandle {
    private static final WorkManagerHandle INSTANCE = new WorkManagerHandle();
    public final WorkManagerHandle workDatabase = this;
    public final Map<String, WorkSpecEntry> specs = new HashMap<>();

    public static WorkManagerHandle getInstance(Context context) {
        return INSTANCE;
    }

    public WorkManagerHandle workSpecDao() {
        return this;
    }

    public WorkSpecEntry getWorkSpec(String id) {
        return this.specs.get(id);
    }
}
