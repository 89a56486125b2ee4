// Stand-in for the ads SDK's ad request and its builder.
package g6;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Builds an ad request. */
    public static class a_2 {
    }
}
