// Stands in for the library's cache owner (load state and a timestamp cache).
package app.quiz;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheHost {
    public static final class Store {
        public final Map cache = new ConcurrentHashMap();
    }

    public LoadState loadState;
    public final Store store = new Store();
}
