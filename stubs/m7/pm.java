// Stand-in for the ads SDK's flag registry (the same registry as ads.Flags).
package m7;

import ads.Flag;

public class pm {
    /** AdChoices content description. */
    public static Flag<String> a2;
    /** Adapter initialization timeout in seconds. */
    public static Flag<Long> d1;
    /** Whether the host's image scale type is used. */
    public static Flag<Boolean> T3;
    /** Whether video media may be placed in the media container. */
    public static Flag<Boolean> j6;
}
