// Stands in for the transport library's synchronization guard.
package app.synchronization;

public interface SynchronizationGuard {
    Object runCriticalSection(CriticalSection cs);
}
