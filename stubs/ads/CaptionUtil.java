// Stand-in for the media library's caption (CEA-608/708) reader.
package ads;

public class CaptionUtil {
    public static void consume(long timeUs, DataBuffer buffer, TrackSink[] outputs) {
    }
}
