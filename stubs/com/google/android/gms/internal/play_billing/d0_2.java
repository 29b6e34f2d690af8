// Stands in for the billing library's "set from delegate" step.
package com.google.android.gms.internal.play_billing;

public class d0_2 implements Runnable {
    public final u0_2 owner;
    public final t0_2 delegate;

    public d0_2(u0_2 owner, t0_2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (this.owner.u == this && l0_2.A.p1(this.owner, this, q0_2.n(this.delegate))) {
            q0_2.q(this.owner);
        }
    }
}
