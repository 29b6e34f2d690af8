// Stands in for the billing library's future cancellation state.
package com.google.android.gms.internal.play_billing;

public class FutureCancellation {
    public final boolean wasInterrupted;

    public FutureCancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
