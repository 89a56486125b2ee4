// Stand-in for the ads SDK's shared executors.
package m7;

public class l10 {
    public static Object e;
}
