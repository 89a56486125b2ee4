// Stand-in for the ads SDK's event relay.
package m7;

public class k11 {
    public Listener c;

    /** Receives relayed events. */
    public static class Listener {
        public void u(g11 event) {
        }
    }
}
