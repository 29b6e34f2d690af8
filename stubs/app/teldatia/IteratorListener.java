// Stands in for the ordered map's removal listener of live iterators.
package app.teldatia;

public interface IteratorListener {
    void onEntryRemoved(ListEntry e);
}
