// Stand-in for the measurement SDK's service connection.
package v7;

public class b5_2 {
    public boolean a;
    public c5_2 c;
}
