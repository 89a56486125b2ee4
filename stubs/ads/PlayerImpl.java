// Stand-in for the ads SDK's player implementation.
package ads;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackState playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public List<SourceHolder> mediaSourceHolders = new ArrayList<>();

    public long periodPositionToWindowPosition(MediaTimeline timeline, PeriodId periodId, long positionUs) {
        return positionUs;
    }

    /**
     * Empty here, so nothing changes; the player's own method stores the new playback info and
     * notifies its listeners.
     */
    public void updatePlaybackInfo(PlaybackState playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
    }

    /** Holds one media source and its timeline. */
    public static class SourceHolder {
        public MediaTimeline timeline;
    }
}
