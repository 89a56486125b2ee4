// Stand-in for an ads SDK listener holder.
package com.google.android.gms.internal.ads;

public class d4_2 {
    public ErrorSink d;
    public ErrorSink e;

    /** Receives ad errors. */
    public interface ErrorSink {
        void x(zzbcz error);
    }
}
