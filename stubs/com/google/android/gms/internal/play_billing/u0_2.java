// Stands in for the billing library's timeout future (delegate B, scheduled timeout C).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Delayed;

public class u0_2 extends q0_2 {
    public t0_2 B;
    public Delayed C;
}
