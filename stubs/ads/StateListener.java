// Stand-in for the ads SDK's on/off state listener.
package ads;

public interface StateListener {
    void onStateChanged(boolean state);
}
