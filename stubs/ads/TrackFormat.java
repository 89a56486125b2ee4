// Stand-in for the media library's track format.
package ads;

import java.util.List;

public class TrackFormat {
    public String sampleMimeType;
    public String id;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        // Null stays null here; the library's Format turns null initialization data into an empty
        // list.
        this.initializationData = builder.initializationData;
    }
}
