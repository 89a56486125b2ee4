// Stand-in for the ads SDK's native ad implementation: a placeholder ad with fixed text.
package m7;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import t6.b_2;

public class nw extends b_2 {
    /** Gives the headline. */
    public final Engine a = () -> "Ad";
    /** Icon; the placeholder has none. */
    public Image c;
    private final ql media = new ql();

    @Override
    public String a() {
        return "Ad";
    }

    @Override
    public String b() {
        return "Ad";
    }

    @Override
    public String c() {
        return "Ad";
    }

    @Override
    public Object d() {
        return media;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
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
