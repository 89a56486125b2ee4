// Stand-in for the media library's media load data.
package ads;

public class MediaInfo {
}
