// Stand-in for the ads SDK's custom event load callback.
package adapter;

public class CustomEventCallback {
}
