// Stand-in for the ads SDK's native ad presenter.
package m7;

public class di0 {
    public void g(cj0 host) {
    }
}
