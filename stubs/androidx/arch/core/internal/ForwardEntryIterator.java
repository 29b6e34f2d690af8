// Stands in for the ordered map's forward iterator (walks start..end, follows removals).
package androidx.arch.core.internal;

import java.util.NoSuchElementException;

public class ForwardEntryIterator extends EntryIterator {
    public ListEntry next;
    public ListEntry end;
    public final int kind;

    public ForwardEntryIterator(ListEntry start, ListEntry expectedEnd, int kind) {
        this.next = start;
        this.end = expectedEnd;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        ListEntry result = this.next;
        // Past the end this stub throws NoSuchElementException, while the androidx SafeIterableMap
        // iterator returns null.
        if (result == null) {
            throw new NoSuchElementException();
        }
        this.next = result == this.end ? null : result.next;
        return result;
    }

    @Override
    public void onEntryRemoved(ListEntry e) {
        if (e == this.end && e == this.next) {
            this.next = null;
            this.end = null;
            return;
        }
        if (e == this.end) {
            this.end = e.previous;
        }
        if (e == this.next) {
            this.next = e.next;
        }
    }
}
