// Stand-in for the media library's track id generator.
package ads;

public class TrackIdGenerator {
    private int trackId;

    public void generateNewId() {
        trackId++;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getFormatId() {
        return String.valueOf(trackId);
    }
}
