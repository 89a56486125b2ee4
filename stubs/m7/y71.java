// Stand-in for the ads SDK's future callback.
package m7;

public class y71 {
    public void i(Object result) {
    }

    public void t(Throwable failure) {
    }
}
