// Stand-in for the ads SDK's serial task queue.
package com.google.android.gms.internal.ads;

import ads.QueuedTask;

import java.util.ArrayDeque;

public class m4_2 {
    /** The task in progress. */
    public Object d;
    public ArrayDeque<QueuedTask> c = new ArrayDeque<>();
    /** Queue state; 1 means running. */
    public int e;

    /** Starts the next task. */
    public void a() {
    }
}
