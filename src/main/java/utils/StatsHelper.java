package utils;

/**
 * Counts how many status rows have been shown.
 */
public class StatsHelper {

    public static int shownRows;

    public static void update() {
        // The count lives only as long as the process and is never stored.
        shownRows++;
    }
}
