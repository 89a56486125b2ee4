// Stand-in for the ads SDK's value source handed to a consumer.
package com.google.android.gms.internal.ads;

public class z_2 {
    public Object g;
}
