// Stands in for the analytics SDK's session tracker.
package background;

public class SessionTracker {
    public final Object owner;

    public SessionTracker(Object owner) {
        this.owner = owner;
    }
}
