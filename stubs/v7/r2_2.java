// Stand-in for the measurement SDK's config flags.
package v7;

public class r2_2 {
    public static q2_2 K;
}
