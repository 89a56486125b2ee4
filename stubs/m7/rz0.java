// Stand-in for the ads SDK's adapter creation exception.
package m7;

public class rz0 extends Exception {
}
