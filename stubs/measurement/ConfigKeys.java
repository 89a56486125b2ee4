// Stand-in for the measurement config keys.
package measurement;

import v7.q2_2;

public class ConfigKeys {
    public static q2_2 LOOKUP_KEY;
}
