// Stand-in for a mutable holder that a listener is stored into after creation.
package ja;

public class d_2 {
    public Object p;

    public d_2(int kind) {
    }
}
