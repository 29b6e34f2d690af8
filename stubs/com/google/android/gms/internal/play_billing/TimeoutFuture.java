// Stands in for the billing library's timeout future (delegateRef, scheduled timer).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Delayed;

public class TimeoutFuture extends AbstractFuture {
    public ListenableFuture delegateRef;
    public Delayed timer;
}
