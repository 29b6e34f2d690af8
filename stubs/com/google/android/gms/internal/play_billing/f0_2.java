// Stands in for the billing library's future failure state.
package com.google.android.gms.internal.play_billing;

public class f0_2 {
    public static final f0_2 b = new f0_2(new Throwable("Future failed."));
    public final Throwable a;

    public f0_2(Throwable a) {
        this.a = a;
    }
}
