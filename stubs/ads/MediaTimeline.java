// Stand-in for the ads SDK's player timeline.
package ads;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }
}
