// Stand-in for an ads SDK value source.
package com.google.android.gms.internal.ads;

public class f3_2 {
}
