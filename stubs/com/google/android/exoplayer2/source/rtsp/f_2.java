package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for ExoPlayer's RTSP client. */
public class f_2 {

    /** Marks a callback of the RTSP client. */
    public interface c_2 {
    }

    /** Stand-in for an RTSP client part. */
    public static class d_2 {
    }
}
