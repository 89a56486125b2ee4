// Stand-in for the ads SDK's adapter status event.
package m7;

public class c10 {
    public c10(String adapterName, int state) {
    }
}
