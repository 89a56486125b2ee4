// Stand-in for Lottie's shape group.
package shape;

public class ShapeGroup {
}
