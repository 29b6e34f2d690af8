// Stands in for the transport library's upload work scheduler.
package app.background;

import app.transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext ctx, int attempt, boolean force);
}
