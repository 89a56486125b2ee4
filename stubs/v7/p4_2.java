// Stand-in for the measurement SDK's event source.
package v7;

public class p4_2 {
    public Object b;
}
