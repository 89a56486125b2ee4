// Stand-in for the media library's parsable byte buffer.
package ads;

public class DataBuffer {
}
