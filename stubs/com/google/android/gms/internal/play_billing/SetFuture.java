// Stands in for the billing library's "set from delegate" step.
package com.google.android.gms.internal.play_billing;

public class SetFuture implements Runnable {
    public final TimeoutFuture owner;
    public final ListenableFuture delegate;

    public SetFuture(TimeoutFuture owner, ListenableFuture delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (this.owner.value == this && AtomicHelper.INSTANCE.casValue(this.owner, this, AbstractFuture.getFutureValue(this.delegate))) {
            AbstractFuture.complete(this.owner);
        }
    }
}
