// Stands in for the transport library's exception-mapping function (kind 5: database lock timeout).
package app.functions;

import app.synchronization.SynchronizationException;

public final class ExceptionHandler implements Function {
    public final int kind;

    public ExceptionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        if (this.kind == 5) {
            throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) arg);
        }
        return null;
    }
}
