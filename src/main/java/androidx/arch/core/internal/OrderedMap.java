/*
 * Adds a HashMap index from key to ListEntry on top of the inherited linked list, so findEntry
 * becomes a hash lookup instead of a scan. putIfAbsent appends each new key at the tail, which
 * makes iteration follow insertion order.
 */
package androidx.arch.core.internal;

import java.util.HashMap;

public final class OrderedMap extends IterableMap {
    public final HashMap _entryIndex;

    /**
     * Constructs a new empty map.
     */
    public OrderedMap() {
        super();
        _entryIndex = new HashMap();
    }

    @Override
    public final ListEntry findEntry(Object key) {
        return (ListEntry) _entryIndex.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the entry through this class's findEntry, so the index entry must
        // stay until after it runs.
        Object answer = super.remove(key);
        _entryIndex.remove(key);
        return answer;
    }

    public final Object putIfAbsent(Object key, Object val) {
        ListEntry e = findEntry(key);
        if (e != null) {
            return e.value;

        } else {
            HashMap ndx = _entryIndex;
            ListEntry newEntry = new ListEntry(key, val);
            size++;
            // With no tail the list is empty, so the new entry also becomes head.
            if (tail == null) {
                head = newEntry;
            } else {
                tail.next = newEntry;
                newEntry.previous = tail;
            }
            tail = newEntry;
            ndx.put(key, newEntry);
            return null;
        }
    }

}
