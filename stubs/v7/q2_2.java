// Stand-in for the measurement SDK's config flag.
package v7;

public class q2_2 {
    /** Flag key. */
    public String a;

    /** Returns the flag value for the given override. */
    public Object a(Object override) {
        return null;
    }
}
