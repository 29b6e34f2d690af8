// Stands in for the ads/billing SDK's timeout exception.
package com.google.android.gms.internal.ads;

public class TimeoutFutureException extends Exception {
    public final int kind;

    public TimeoutFutureException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
