// Stand-in for the ads SDK's remote mediation listener.
package m7;

import android.os.RemoteException;
import k7.a_2;

public class mu {
    public void p0(a_2 adapter) throws RemoteException {
    }
}
