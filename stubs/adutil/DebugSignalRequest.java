// Stand-in for the ads SDK's debug signal request.
package adutil;

import android.content.Context;

public class DebugSignalRequest {
    public Context context;
    public String adUnitId;
    public String debugToken;
}
