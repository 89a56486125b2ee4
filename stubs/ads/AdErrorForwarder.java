// Stand-in for the ads SDK's ad error forwarder.
package ads;

public class AdErrorForwarder {
    public Object listener;
}
