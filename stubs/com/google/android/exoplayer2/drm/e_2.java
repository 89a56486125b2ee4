package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DRM event dispatcher. */
public class e_2 {

    /** Hears DRM events. */
    public interface a_2 {
        /** The DRM session manager failed. */
        void e(Exception error);
    }
}
