// Stand-in for the ads SDK's object wrapper passed to remote calls.
package wrapper;

public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
