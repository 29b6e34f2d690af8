// Stands in for the ordered map's removal listener of live iterators.
package androidx.arch.core.internal;

public interface IteratorListener {
    void onEntryRemoved(ListEntry e);
}
