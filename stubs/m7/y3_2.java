// Stand-in for the ExoPlayer player message bundled in the ads SDK.
package m7;

public class y3_2 {
}
