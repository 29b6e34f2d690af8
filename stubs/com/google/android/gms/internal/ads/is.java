// Stands in for the ads SDK's remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface is {
    void J(int errorCode) throws RemoteException;
}
