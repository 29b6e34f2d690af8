// Stands in for the billing library's future failure state.
package com.google.android.gms.internal.play_billing;

public class FutureFailure {
    public static final FutureFailure FALLBACK_INSTANCE = new FutureFailure(new Throwable("Future failed."));
    public final Throwable exception;

    public FutureFailure(Throwable exception) {
        this.exception = exception;
    }
}
