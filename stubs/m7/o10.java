// Stand-in for the ads SDK's media view callback.
package m7;

import android.view.ViewGroup;

public class o10<T> {
    public o10(cj0 host, ViewGroup container) {
    }
}
