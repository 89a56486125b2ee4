package r2;

/** Stand-in for the billing client's acknowledge request. */
public class a_2 {
    /** Token of the purchase to acknowledge. */
    public String a;
}
