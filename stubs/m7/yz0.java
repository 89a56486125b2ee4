// Stand-in for the ads SDK's mediation adapter wrapper.
package m7;

public class yz0 {
}
