// Stands in for the transport library's transport context (a named value key).
package app.transport;

public final class TransportContext {
    public final String name;

    public TransportContext(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportContext && this.name.equals(((TransportContext) o).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
