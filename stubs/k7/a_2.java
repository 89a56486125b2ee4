// Stand-in for the SDK's remote object wrapper (IObjectWrapper).
package k7;

public interface a_2 {
}
