// Stand-in for the ads SDK's active view notifier.
package ads;

import org.json.JSONObject;

public class ActiveViewNotifier {
    public MessageTarget webView;

    /** Receives messages for the ad web view. */
    public interface MessageTarget {
        void sendMessage(String name, JSONObject data);
    }
}
