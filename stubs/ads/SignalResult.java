// Stand-in for an ads SDK signal result.
package ads;

public class SignalResult {
}
