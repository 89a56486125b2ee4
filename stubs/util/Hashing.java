// Stand-in for the hash combining helper used by Lottie.
package util;

public class Hashing {
    /** Adds the text's hash to the seed and multiplies by the factor. */
    public static int combine(String text, int seed, int factor) {
        return (seed + text.hashCode()) * factor;
    }
}
