// Stand-in for the ads SDK's remote mediation load callback.
package ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcz;

public class RemoteLoadCallback {
    public void reportError(zzbcz error) throws RemoteException {
    }

    public void reportFailure(String message) throws RemoteException {
    }

    public void reportLoaded(LoadedAdHolder ad) throws RemoteException {
    }
}
