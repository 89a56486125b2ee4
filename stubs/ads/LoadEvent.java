// Stand-in for the media library's load event.
package ads;

public class LoadEvent {
    public int index;
}
