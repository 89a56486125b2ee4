// Stand-in for the ads SDK's logger.
package adutil;

public class AdLog {
    public static void warn(String message) {
    }
}
