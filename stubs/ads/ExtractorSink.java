// Stand-in for the media library's extractor output.
package ads;

public interface ExtractorSink {
    TrackSink createTrack(int id, int type);
}
