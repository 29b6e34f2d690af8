// Stands in for the ordered map's iterator base.
package androidx.arch.core.internal;

import java.util.Iterator;

public abstract class EntryIterator implements Iterator, IteratorListener {
}
