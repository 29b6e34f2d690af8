// Stands in for the ads SDK's remote ad load listener.
package adclient;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
