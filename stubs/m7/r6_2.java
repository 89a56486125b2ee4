// Stand-in for the ads SDK's platform version constants.
package m7;

public class r6_2 {
    public static int a;
}
