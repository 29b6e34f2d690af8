// Stands in for the ads SDK's executor-service interface.
package com.google.android.gms.internal.ads;

public interface AdExecutorService {
}
