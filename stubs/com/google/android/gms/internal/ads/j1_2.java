// Stand-in for the ads SDK's playback watcher.
package com.google.android.gms.internal.ads;

public class j1_2 implements i1_2 {
    public void e() {
    }

    public void c(String event, String... params) {
    }
}
