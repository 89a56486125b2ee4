// Stand-in for the measurement conditional user property.
package com.google.android.gms.measurement.internal;

public class zzab {
    public Value q;
    public String o;

    /** The property value. */
    public static class Value {
        public Object y() {
            return null;
        }
    }
}
