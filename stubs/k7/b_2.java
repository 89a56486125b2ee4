// Stand-in for the SDK's object wrapper unwrapping helper.
package k7;

public class b_2 {
    /**
     * Always null, unlike the SDK's unwrap, which returns the wrapped object.
     */
    public static Object c0(a_2 wrapper) {
        return null;
    }
}
