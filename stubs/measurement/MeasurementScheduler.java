// Stand-in for the measurement scheduler.
package measurement;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

public class MeasurementScheduler {
    public void ensureInitialized() {
    }

    public zzp findAppMetadata(String appId) {
        return null;
    }

    public void clearConditionalProperty(zzab property, zzp metadata) {
    }

    public void setConditionalProperty(zzab property, zzp metadata) {
    }

    public void handleAppMetadata(zzp metadata) {
    }
}
