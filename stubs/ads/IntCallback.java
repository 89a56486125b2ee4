// Stand-in for the ads SDK's int value callback.
package ads;

public interface IntCallback {
    void onValue(int value);
}
