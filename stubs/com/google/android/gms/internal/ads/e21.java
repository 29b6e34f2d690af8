// Stands in for the ads/billing SDK's timeout exception.
package com.google.android.gms.internal.ads;

public class e21 extends Exception {
    public final int a;

    public e21(int a, String message) {
        super(message);
        this.a = a;
    }
}
