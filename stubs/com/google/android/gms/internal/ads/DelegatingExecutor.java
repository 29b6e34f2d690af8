// Stands in for the ads SDK's executor wrapper (hands tasks to a given Executor).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class DelegatingExecutor implements AdExecutorService, Executor {
    public final Executor executor;

    public DelegatingExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
