// Stand-in for the ads SDK's ad listener; every callback does nothing unless overridden.
package g6;

public abstract class b_2 {
    /** The ad was clicked. */
    public void r() {
    }

    /** The ad was closed. */
    public void b() {
    }

    /** The ad made an impression. */
    public void f() {
    }

    /** The ad finished loading. */
    public void e() {
    }

    /** The ad failed to load. */
    public void c(k_2 error) {
    }
}
