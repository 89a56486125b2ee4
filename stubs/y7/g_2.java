// Stand-in for the Tasks API's runtime execution exception.
package y7;

public class g_2 extends RuntimeException {
}
