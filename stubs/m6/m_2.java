// Stand-in for the ads SDK's service registry.
package m6;

import com.google.android.gms.internal.ads.c1_2;
import w.d_2;

public class m_2 {
    public static m_2 B;
    public d_2 b;
    public c1_2 g;
    public Clock j;

    /** Clock service. */
    public static class Clock {
        public long a() {
            return 0L;
        }
    }
}
