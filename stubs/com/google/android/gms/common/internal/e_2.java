// Stand-in for the Play services account accessor.
package com.google.android.gms.common.internal;

public interface e_2 {
}
