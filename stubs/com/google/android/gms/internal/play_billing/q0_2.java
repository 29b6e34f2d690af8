// Stands in for the billing library's settable future base (state u: null pending, d0_2, f0_2, c0_2 or value).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class q0_2 implements t0_2 {
    public volatile Object u;
    public final List<Runnable> listeners = new ArrayList<>();

    public static Object n(t0_2 done) {
        if (done instanceof q0_2) {
            return ((q0_2) done).u;
        }
        try {
            return done.get();
        } catch (CancellationException e) {
            return new c0_2(false);
        } catch (ExecutionException e) {
            return new f0_2(e.getCause());
        } catch (Exception e) {
            return new f0_2(e);
        }
    }

    public static void q(q0_2 f) {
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
    public void c(Runnable listener, Executor executor) {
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
        Object state = this.u;
        return state != null && !(state instanceof d0_2);
    }

    @Override
    public boolean isCancelled() {
        return this.u instanceof c0_2;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        Object state = this.u;
        if ((state == null || state instanceof d0_2) && l0_2.A.p1(this, state, new c0_2(mayInterrupt))) {
            if (state instanceof d0_2) {
                ((d0_2) state).delegate.cancel(mayInterrupt);
            }
            q(this);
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
                wait(Math.max(1L, unit.toMillis(timeout)));
            }
        }
        if (!isDone()) {
            throw new TimeoutException();
        }
        return value();
    }

    private Object value() throws ExecutionException {
        Object state = this.u;
        if (state instanceof c0_2) {
            throw new CancellationException();
        }
        if (state instanceof f0_2) {
            throw new ExecutionException(((f0_2) state).a);
        }
        return state;
    }
}
