// Stand-in for the Play services object wrapper.
package dynamic;

public class ObjectHolder<T> {
    public ObjectHolder(T value) {
    }
}
