// Stand-in for a library callback marker.
package common;

public interface Callback {
}
