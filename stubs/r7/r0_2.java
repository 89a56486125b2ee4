// Stand-in for the measurement SDK's result receiver.
package r7;

public class r0_2 {
}
