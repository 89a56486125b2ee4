// Stand-in for a library queued item.
package m7;

public class n8_2 {
}
