// Stands in for Room's invalidation observer wrapper.
package invalidation;

public class ObserverEntry {
}
