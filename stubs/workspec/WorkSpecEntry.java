// Stands in for WorkManager's WorkSpec (id and network constraint).
package workspec;

public class WorkSpecEntry {
    public final String id;
    public final boolean requiresNetwork;

    public WorkSpecEntry(String id, boolean requiresNetwork) {
        this.id = id;
        this.requiresNetwork = requiresNetwork;
    }
}
