// Stand-in for the ads SDK's ad load error.
package g6;

public class k_2 {
}
