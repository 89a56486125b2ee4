// Stand-in for the ads SDK's measurement creative type.
package com.google.android.gms.internal.ads;

public class t0_2 {
}
