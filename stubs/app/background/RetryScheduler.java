// Stands in for the transport library's job scheduler: keeps the latest planned attempt per context.
package app.background;

import java.util.HashMap;
import java.util.Map;

import app.transport.TransportContext;

public class RetryScheduler implements WorkScheduler {
    public final Map<TransportContext, Integer> scheduled = new HashMap<>();

    @Override
    public void schedule(TransportContext ctx, int attempt, boolean force) {
        this.scheduled.put(ctx, attempt);
    }
}
