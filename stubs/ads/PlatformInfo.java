// Stand-in for the ads SDK's platform version holder.
package ads;

public class PlatformInfo {
    public static int sdkInt;
}
