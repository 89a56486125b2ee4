package l4;

/** Stand-in for ExoPlayer's DRM session manager provider. */
public interface b_2 {
    com.google.android.exoplayer2.drm.f_2 b(h4.x0_2 mediaItem);
}
