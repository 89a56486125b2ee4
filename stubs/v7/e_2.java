// Stand-in for the measurement config.
package v7;

public class e_2 {
    public Overrides d;

    public Object t(String appId, q2_2 key) {
        return null;
    }

    /** Per-app flag overrides. */
    public static class Overrides {
        public String b(String appId, String key) {
            return null;
        }
    }
}
