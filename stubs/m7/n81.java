// Stand-in for the ads SDK's future that can report its failure directly.
package m7;

public class n81 {
    public Throwable a() {
        return null;
    }
}
