// Stand-in for the ads SDK's precondition checks.
package com.google.android.gms.internal.ads;

public class c_2 {
    public static void g(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void m(boolean expression) {
    }
}
