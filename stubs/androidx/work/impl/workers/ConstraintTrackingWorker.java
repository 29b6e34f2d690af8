// Stands in for WorkManager's ConstraintTrackingWorker (input data, reflective worker factory, state).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Worker;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import future.ResultFuture;

public class ConstraintTrackingWorker {
    public static final class Data {
        public final Map values;

        public Data(Map values) {
            this.values = values;
        }
    }

    public static final class WorkerFactory {
        /**
         * Reflects on a (Context, Object) constructor only; the library first asks the configured
         * factory.
         */
        public Worker createWorkerWithDefaultFallback(Context context, String className, Object params) {
            try {
                return (Worker) Class.forName(className).getConstructor(Context.class, Object.class).newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }

    public static String TAG = "ConstraintTrackingWorker";
    public final Context context;
    public final UUID id;
    public final Data inputData;
    public final Executor executor;
    public final Object workerParameters;
    public Worker delegate;
    public final ResultFuture future = new ResultFuture();
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;

    public ConstraintTrackingWorker(Context context, UUID id, Map input, Object params, Executor executor) {
        this.context = context;
        this.id = id;
        this.inputData = new Data(input);
        this.workerParameters = params;
        this.executor = executor;
    }

    public Data getInputData() {
        return this.inputData;
    }

    /**
     * A fresh default factory each call, not the one configured with the work.
     */
    public WorkerFactory getWorkerFactory() {
        return new WorkerFactory();
    }

    public Context getApplicationContext() {
        return this.context;
    }

    public UUID getId() {
        return this.id;
    }

    public Executor getTaskExecutor() {
        return this.executor;
    }

    public Executor getBackgroundExecutor() {
        return this.executor;
    }
}
