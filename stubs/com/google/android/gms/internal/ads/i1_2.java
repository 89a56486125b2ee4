// Stand-in for the ads SDK's playback watcher.
package com.google.android.gms.internal.ads;

public interface i1_2 {
}
