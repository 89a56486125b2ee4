// Stand-in for the ads SDK's player playback info.
package ads;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long requestedPositionUs;
    public long positionUs;
}
