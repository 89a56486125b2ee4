// Stand-in for a library's lazily resolved value.
package inject;

public class LazyValue {
}
