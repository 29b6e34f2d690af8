// Stands in for the ads SDK's debug-logging settings state.
package com.google.android.gms.internal.ads;

public class du {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
