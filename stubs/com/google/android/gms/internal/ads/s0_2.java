// Stand-in for the ads SDK's measurement impression type.
package com.google.android.gms.internal.ads;

public class s0_2 {
}
