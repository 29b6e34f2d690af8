// Stand-in for a Play services internal two-slot holder (params builder, query response, SQL text).
package com.google.android.gms.internal.measurement;

public final class TwoSlotHolder {
    public Object first;
    public Object second;

    public TwoSlotHolder() {
    }

    public TwoSlotHolder(String sql) {
        first = sql;
    }
}
