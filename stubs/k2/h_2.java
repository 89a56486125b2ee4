// Stand-in for a library owner of queued items.
package k2;

public class h_2 {
}
