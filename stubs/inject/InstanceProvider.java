// Stand-in for the library's instance provider.
package inject;

public interface InstanceProvider<T> {
    T get();
}
