// Stand-in for the androidx pair of two values.
package compat;

public class ValuePair {
    public Object first;
    public Object second;
}
