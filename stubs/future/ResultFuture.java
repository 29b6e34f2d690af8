// Stands in for WorkManager's SettableFuture (completes once; listeners run when done).
package future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultFuture {
    public boolean done;
    public Object value;
    public Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    public void set(Object value) {
        complete(value, null);
    }

    public void setException(Throwable failure) {
        complete(null, failure);
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!this.done) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    private void complete(Object value, Throwable failure) {
        List<Runnable> run;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            run = new ArrayList<>(this.listeners);
            this.listeners.clear();
            notifyAll();
        }
        // An executor that throws ends this loop here, while SettableFuture logs that error and
        // still runs the remaining listeners.
        for (Runnable r : run) {
            r.run();
        }
    }
}
