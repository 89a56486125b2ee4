// Stand-in for the ads SDK's ad error.
package errors;

import com.google.android.gms.internal.ads.zzbcz;

public class LoadError {
    public zzbcz toInternal() {
        return new zzbcz();
    }
}
