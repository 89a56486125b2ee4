// Stand-in for the measurement SDK's remote service.
package v7;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzp;

public interface v2_2 {
    void u1(zzp metadata) throws RemoteException;
}
