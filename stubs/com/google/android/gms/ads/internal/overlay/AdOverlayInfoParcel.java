// Stand-in for the ads SDK's parcel describing an ad overlay to open.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
