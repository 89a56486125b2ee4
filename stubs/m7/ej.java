// Stand-in for the ads SDK's flag holder (the same store as ads.AdConfig).
package m7;

import ads.AdConfig;

public class ej {
    public static ej d;
    /** Flag values. */
    public AdConfig.FlagStore c;
}
