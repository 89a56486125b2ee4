// Stand-in for the ads SDK's listener event.
package m7;

public class g11 {
}
