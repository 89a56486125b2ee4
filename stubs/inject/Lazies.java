// Stand-in for a library's lazy provider helper.
package inject;

public class Lazies {
    public static LazyValue lazy(InstanceProvider provider) {
        return new LazyValue();
    }
}
