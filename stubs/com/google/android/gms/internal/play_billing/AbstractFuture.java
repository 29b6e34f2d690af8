// Stands in for the billing library's settable future base (state value: null pending, SetFuture, FutureFailure, FutureCancellation or the result).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture implements ListenableFuture {
    public volatile Object value;
    public final List<Runnable> listeners = new ArrayList<>();

    public static Object getFutureValue(ListenableFuture done) {
        if (done instanceof AbstractFuture) {
            return ((AbstractFuture) done).value;
        }
        try {
            return done.get();
        } catch (CancellationException e) {
            return new FutureCancellation(false);
        } catch (ExecutionException e) {
            return new FutureFailure(e.getCause());
        } catch (Exception e) {
            return new FutureFailure(e);
        }
    }

    public static void complete(AbstractFuture f) {
        List<Runnable> run;
        synchronized (f) {
            run = new ArrayList<>(f.listeners);
            f.listeners.clear();
            f.notifyAll();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isDone() {
        Object state = this.value;
        return state != null && !(state instanceof SetFuture);
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof FutureCancellation;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        Object state = this.value;
        if ((state == null || state instanceof SetFuture) && AtomicHelper.INSTANCE.casValue(this, state, new FutureCancellation(mayInterrupt))) {
            if (state instanceof SetFuture) {
                ((SetFuture) state).delegate.cancel(mayInterrupt);
            }
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return value();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this) {
            if (!isDone()) {
                // Waits only once, and for at least 1 ms even when the timeout is zero or
                // negative, so a spurious wakeup ends in TimeoutException before the deadline; the
                // library's future keeps waiting until the whole timeout has passed and does not
                // block at all for a non-positive one.
                wait(Math.max(1L, unit.toMillis(timeout)));
            }
        }
        if (!isDone()) {
            throw new TimeoutException();
        }
        return value();
    }

    private Object value() throws ExecutionException {
        Object state = this.value;
        if (state instanceof FutureCancellation) {
            throw new CancellationException();
        }
        if (state instanceof FutureFailure) {
            throw new ExecutionException(((FutureFailure) state).exception);
        }
        return state;
    }
}
