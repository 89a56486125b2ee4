// Stand-in for the ads SDK's holder that doubles as a toString helper.
package m7;

public class k50 {
    public Object r;

    public k50(String name) {
    }
}
