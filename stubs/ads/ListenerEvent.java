// Stand-in for an event handed to each listener in a listener set.
package ads;

public interface ListenerEvent {
    void invoke(Object listener);
}
