package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for an ExoPlayer RTSP internal. */
public class b_2 {

    /** Marks a callback of this RTSP component. */
    public interface a_2 {
    }
}
