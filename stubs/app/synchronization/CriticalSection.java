// Stands in for the transport library's critical-section callback.
package app.synchronization;

public interface CriticalSection {
    Object execute();
}
