/*
 * Keeps key/value entries in a doubly linked list of ListEntry nodes joined by next and previous,
 * with head, tail and size describing that list. iterator hands out ForwardEntryIterator objects
 * and records each one as a weak key, so remove can notify every live iterator before it unlinks
 * an entry. toString, equals and hashCode all walk the list through iterator.
 */
package androidx.arch.core.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * No method here adds entries, so subclasses must link new nodes and keep head, tail and size in
 * step.
 */
public class IterableMap implements Iterable {

    /**
     * keeps track of all active iterator
     * instances that are traversing this map
     */
    public final WeakHashMap iterators =  new WeakHashMap();

    /**
     * head of this map's list
     */
    public ListEntry head;

    /**
     * tail of this map's list
     */
    public ListEntry tail;

    /**
     * number of items in the map
     */
    public int size = 0;

    /**
     * Constructs a new empty map.
     */
    public IterableMap() {
    }


    /*------- iterator access methods -----*/

    @Override
    public final Iterator iterator() {
        ForwardEntryIterator answer = new ForwardEntryIterator(head, tail, 0);
        // Registering the iterator is what lets remove reach it, and the weak key lets it be
        // collected once callers drop it.
        iterators.put(answer,Boolean.FALSE);
        return answer;
    }

    /*------- find method ------------*/

    public ListEntry findEntry(Object key) {
        // Linear scan that uses the stored key's equals, so a lookup can take up to size steps and
        // returns null when nothing matches, for example on an empty map.
        ListEntry cur = head;
        while (cur != null) {
            if (cur.key.equals(key)) {
                return cur;
            }
            cur = cur.next;
        }
        return null;
    }

    public Object remove(Object key) {
        ListEntry e = findEntry(key);
        if (e == null) {
            return null;
        }
        size--;


	    // Every key in iterators is cast to IteratorListener, and each one sees e while its next
	    // and previous links are still set.
	    for(Object i : iterators.keySet()){
	        IteratorListener il = (IteratorListener) i;
	        il.onEntryRemoved(e);
	    }

        ListEntry pe = e.previous;
        ListEntry ne = e.next;
        // A null previous means e was head, and a null next means it was tail; removing the only
        // entry leaves both head and tail null.
        if (pe != null) {
            pe.next = ne;
        } else {
            head = ne;
        }
        if (ne != null) {
            ne.previous = pe;
        } else {
            tail = pe;
        }

        e.next = null;
        e.previous = null;

        return e.value;
    }

    
    @Override
    public final String toString() {
        // An empty map gives [].
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        for(Iterator it =  iterator(); it.hasNext(); ) {
            buf.append(it.next().toString());
            if (it.hasNext()) {
                buf.append(", ");
            }
        }
        buf.append(']');
        return buf.toString();
    }

    @Override
    public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} 
    	else if (obj instanceof IterableMap) {
    		IterableMap ref = (IterableMap) obj;
    		if (size != ref.size) {
    			return false;
    		}
    		Iterator i = iterator();
    		Iterator j = ref.iterator();
    		// Entries are compared pairwise in list order, so [a=1, b=2] and [b=2, a=1] differ at
    		// the first pair even though their sizes match.
    		while ((i.hasNext()) && (j.hasNext())) {
    			Map.Entry e1 = (Map.Entry) i.next();
    			Object e2 = j.next();
    			if (!( (e1 == null ? e2 == null : e1.equals(e2)) )) {
    				return false;
    			}
    		}
    		// True only when both iterators run out together.
    		return (!( (i.hasNext()) || (j.hasNext()) ));
    	}
    	else {
    		return false;
    	}
    		
	}
	
	@Override
	public final int hashCode() {
    	// Summing ignores order, so entries hashing to 3 and 5 give 8 either way.
    	int answer = 0;
    	for(Iterator it = iterator(); it.hasNext(); ) {
    		answer += ((Map.Entry) it.next()).hashCode();
    	}
    	return answer;
	}
}
