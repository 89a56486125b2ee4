package r2;

/** Stand-in for the billing client's connection state listener. */
public interface c_2 {
    /** The connection attempt ended with this result. */
    void b(e_2 billingResult);

    /** The connection was lost. */
    void a();
}
