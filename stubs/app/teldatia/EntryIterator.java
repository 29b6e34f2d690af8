// Stands in for the ordered map's iterator base.
package app.teldatia;

import java.util.Iterator;

public abstract class EntryIterator implements Iterator, IteratorListener {
}
