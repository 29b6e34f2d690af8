// Stands in for the transport library's function type run by SQLiteEventStore.inTransaction.
package app.functions;

public interface Function {
    Object apply(Object arg);
}
