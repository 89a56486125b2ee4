// Stand-in for the ads SDK's futures helper.
package com.google.android.gms.internal.ads;

import ads.PendingResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import m7.e81;

public class r7_2 {
    public static PendingResult a(Object value) {
        return new PendingResult();
    }

    public static e81 i(g1_2 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static Object o(Future future) throws ExecutionException {
        return null;
    }
}
