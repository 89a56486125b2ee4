package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DRM session manager. */
public class f_2 {
}
