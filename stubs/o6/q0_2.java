// Stand-in for the ads SDK's logger, under the short names the ads internals use: the one logger of logging.AdLog.
package o6;

public class q0_2 extends logging.AdLog {
    public static void b(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void g(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void i(String message) {
        warn(message);
    }

    public static void l(String message, Throwable throwable) {
        error(message, throwable);
    }
}
