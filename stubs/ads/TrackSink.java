// Stand-in for the media library's track output.
package ads;

public interface TrackSink {
    void setFormat(TrackFormat format);
}
