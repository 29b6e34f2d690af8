// Stands in for the transport library's event drop reasons.
package app.events;

public enum DropReason {
    INVALID_PAYLOD
}
