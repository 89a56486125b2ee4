// Stand-in for the ads SDK's string result callback.
package ads;

public interface StringResultHandler {
    void onResult(String result);
}
