// Stand-in for the ads SDK's completion callable of the adapter initializer.
package r2;

import m7.fn0;

public class l_2 {
    public l_2(fn0 initializer) {
    }
}
