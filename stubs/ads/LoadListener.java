// Stand-in for the media library's load event listener.
package ads;

public interface LoadListener {
    void onLoadEvent(int index, MediaInfo mediaInfo);
}
