package app.background;

import android.view.View;

import androidx.media.o_2;

import app.synchronization.CriticalSection;
import app.transport.TransportContext;

/**
 * Critical section that schedules the next upload attempt for a context. For example, attempt 2
 * schedules attempt 3.
 */
public final class AttemptIncrementTask
implements CriticalSection {
    public final Object owner;
    public final Object request;
    public final int attempt;

    public AttemptIncrementTask(int attempt, o_2 owner, View request) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)this.owner;
        TransportContext transportContext = (TransportContext)this.request;
        int next = this.attempt + 1;
        ((RetryScheduler)uploader.workScheduler).schedule(transportContext, next, false);
        // Nothing useful is returned; the caller only needs the side effect.
        return null;
    }
}
