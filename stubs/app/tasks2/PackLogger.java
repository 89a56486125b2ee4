// Stand-in for the Play Core logger.
package app.tasks2;

public class PackLogger {
    public void info(String format, Object... args) {
    }

    public void debug(String format, Object... args) {
    }

    public void error(String format, Object... args) {
    }
}
