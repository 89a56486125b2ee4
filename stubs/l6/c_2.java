// Stand-in for a library consumer of a value.
package l6;

public class c_2 {
    public void a(Object value) {
    }
}
