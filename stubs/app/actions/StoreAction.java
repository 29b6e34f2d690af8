// Stands in for the transport library's store upkeep step (kind 3); does nothing here.
package app.actions;

import app.synchronization.CriticalSection;

public final class StoreAction implements CriticalSection {
    public final int kind;
    public final Object store;

    public StoreAction(int kind, Object store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object execute() {
        return null;
    }
}
