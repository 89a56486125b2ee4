// Stand-in for the ads SDK's JavaScript engine load callback.
package m7;

public class kt {
    public void q() {
    }
}
