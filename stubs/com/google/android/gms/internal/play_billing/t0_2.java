// Stands in for the billing library's listenable future interface.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface t0_2 extends Future {
    void c(Runnable listener, Executor executor);
}
