// Stand-in for the ExoPlayer internal player bundled in the ads SDK.
package m7;

public class r2_2 {
    public static void I(y3_2 message) throws c2_2 {
    }
}
