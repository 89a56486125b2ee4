// Stand-in for the ads SDK's native ad implementation: a placeholder ad with fixed text.
package m7;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class nw extends NativeAd {
    /** Gives the headline. */
    public final Engine a = () -> "Ad";
    /** Icon; the placeholder has none. */
    public Image c;
    private final ql media = new ql();

    @Override
    public String getAdvertiser() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "Ad";
    }

    @Override
    public String getCallToAction() {
        return "Ad";
    }

    @Override
    public Object getMediaContent() {
        return media;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    /** The ad's data source. */
    public interface Engine {
        /** Headline. */
        String b() throws RemoteException;
    }

    /** An ad image. */
    public static class Image {
        public Drawable b;
    }
}
