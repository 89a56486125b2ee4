// Stand-in for the ads SDK's flag store.
package ads;

public class AdConfig {
    public static AdConfig instance = new AdConfig();
    /** The same holder as instance. */
    public static AdConfig INSTANCE = instance;
    public FlagStore flags = new FlagStore();

    /** Looks up flag values. */
    public static class FlagStore {
        public <V> V get(Flag<V> flag) {
            return flag.defaultValue;
        }

        public Object getValue(Flag flag) {
            return flag.defaultValue;
        }

        public <V> V a(Flag<V> flag) {
            return flag.defaultValue;
        }
    }
}
