// Stand-in for the ads SDK's receiver of a successful result.
package ads;

public interface ResultForwarder {
    void deliver(Object result);
}
