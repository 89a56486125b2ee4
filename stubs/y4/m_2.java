package y4;

import h4.q0_2;

/** Stand-in for ExoPlayer's media codec info. */
public class m_2 {

    /** Whether the codec can play the format. */
    public boolean e(q0_2 format) throws r_2.c_2 {
        // Always false, unlike ExoPlayer, which checks codec capabilities.
        return false;
    }
}
