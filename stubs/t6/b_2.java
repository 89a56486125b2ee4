// Stand-in for the ads SDK's native ad.
package t6;

public abstract class b_2 {
    /** Advertiser name. */
    public abstract String a();

    /** Body text. */
    public abstract String b();

    /** Call-to-action text. */
    public abstract String c();

    /** Media content. */
    public abstract Object d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store name. */
    public abstract String g();

    /** Receives a loaded native ad. */
    public interface c_2 {
        default void onNativeAdLoaded(b_2 nativeAd) {
        }
    }
}
