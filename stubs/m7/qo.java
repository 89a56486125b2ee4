// Stand-in for the ads SDK's native ad image.
package m7;

import android.os.RemoteException;
import k7.a_2;

public class qo {
    public a_2 f() throws RemoteException {
        return null;
    }
}
