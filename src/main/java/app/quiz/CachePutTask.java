/*
 * Wraps one cache write as a Callable that stores the text with its timestamp in the host's cache,
 * skipping the write while the host's load state is busy; it always returns null.
 */
package app.quiz;

import java.util.concurrent.Callable;

public final class CachePutTask implements Callable {

    public final CacheHost host;
    public final long timestamp;
    public final String text;

    @Override
    public final Object call() {

        // The load state is read only when call() runs, so a state set after construction still
        // blocks the write.
        CacheHost cacheHost = this.host;

        LoadState state = cacheHost.loadState;

        // Only write while no state is set or it is not busy.
        if (state == null || !state.busy.get()) {

            cacheHost.store.cache.put(this.text, this.timestamp);
        }

        return null;
    }

    public CachePutTask(CacheHost cacheHost, long timestamp, String str) {

        this.host = cacheHost;

        this.timestamp = timestamp;

        this.text = str;
    }
}
