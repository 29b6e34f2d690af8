// Stands in for the ads SDK's debug-logging settings state.
package com.google.android.gms.internal.ads;

public class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean enablementUpToDate;
    public static boolean debugLoggingEnabled;
}
