// Stand-in for a Play services internal two-slot holder (params builder, query response, SQL text).
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public Object v;
    public Object w;

    public l3_2() {
    }

    public l3_2(String sql) {
        v = sql;
    }
}
