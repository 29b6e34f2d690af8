// Stands in for the ordered map's linked entry.
package androidx.arch.core.internal;

import java.util.Map;
import java.util.Objects;

public class ListEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public ListEntry next, previous;

    public ListEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        // This stub equals any Map.Entry with equal key and value, while androidx's map entry
        // equals only entries of its own class.
        return o instanceof Map.Entry && Objects.equals(this.key, ((Map.Entry) o).getKey())
                && Objects.equals(this.value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
