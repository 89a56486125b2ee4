// Stand-in for the ads SDK's result queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import ads.PendingResult;

public class i4_2 {
    public final ArrayDeque<PendingResult> a = new ArrayDeque<>();
}
