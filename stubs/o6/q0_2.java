// Stand-in for the ads SDK's logger.
package o6;

public class q0_2 {
    public static void b(String message, Throwable throwable) {
    }

    public static void g(String message, Throwable throwable) {
    }

    public static void i(String message) {
    }

    public static void l(String message, Throwable throwable) {
    }
}
