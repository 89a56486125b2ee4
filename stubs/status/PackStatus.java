// Stand-in for Play Core's asset pack status checks.
package status;

public class PackStatus {
    /** An update is stale when the recorded status is already final and differs. */
    public static boolean isStaleUpdate(int recorded, int update) {
        return isTerminal(recorded) && update != recorded;
    }

    /** Completed (4), failed (5) and canceled (6) are final. */
    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
