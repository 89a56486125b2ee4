// Stand-in for the ads SDK's remote service binder.
package ads;

import wrapper.ValueWrapper;

public class AdServiceBinder {
    public void start(ValueWrapper context, String value, String packageName) {
    }
}
