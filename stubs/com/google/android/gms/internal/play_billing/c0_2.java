// Stands in for the billing library's future cancellation state.
package com.google.android.gms.internal.play_billing;

public class c0_2 {
    public final boolean a;

    public c0_2(boolean a) {
        this.a = a;
    }
}
