// Stand-in for Lottie's key path element (a content that can be resolved by a key path).
package app.model;

public interface KeyPathElement {
}
