// Stand-in for the ads SDK's event handler.
package ads;

public interface AdEventSink {
    void handle(AdEvent event);
}
