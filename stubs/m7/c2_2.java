// Stand-in for the ExoPlayer playback exception bundled in the ads SDK.
package m7;

public class c2_2 extends Exception {
}
