// Stand-in for the measurement app metadata.
package com.google.android.gms.measurement.internal;

public class zzp {
}
