// Stand-in for the ads SDK's overlay launcher.
package w;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class d_2 {
    public static void a(Context context, AdOverlayInfoParcel parcel, boolean allowed) {
    }
}
