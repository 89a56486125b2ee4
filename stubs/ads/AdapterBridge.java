// Stand-in for the ads SDK's mediation adapter bridge.
package ads;

public class AdapterBridge {
}
