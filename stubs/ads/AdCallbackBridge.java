// Stand-in for the ads SDK's bridge that forwards a loaded ad's events to the adapter.
package ads;

public class AdCallbackBridge {
    public AdCallbackBridge(AdapterBridge bridge) {
    }
}
