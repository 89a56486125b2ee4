// Stand-in for the ads SDK's adapter wrapper handed to a mediation listener.
package c4;

public class a_2 {
}
