// Stand-in for the measurement service interface.
package measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public interface MeasurementService {
    void sendConsentSettings(zzp metadata) throws RemoteException;
}
