package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for ExoPlayer's RTSP media source. */
public class RtspMediaSource {
}
