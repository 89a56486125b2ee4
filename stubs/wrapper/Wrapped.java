// Stand-in for a wrapped ads SDK object.
package wrapper;

public interface Wrapped {
}
