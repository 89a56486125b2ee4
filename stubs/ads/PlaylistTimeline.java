// Stand-in for the ads SDK's playlist timeline.
package ads;

public class PlaylistTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
