// Stand-in for the support library's string builder helper.
package android.support.v4.media;

public class a_2 {
    /** Starts a builder with the given text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
