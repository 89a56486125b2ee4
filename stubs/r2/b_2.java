package r2;

/** Stand-in for the billing client's acknowledge listener. */
public interface b_2 {
    void i(e_2 billingResult);
}
