package r2;

/** Stand-in for the billing client's result: a response code (0 is OK) and a debug message. */
public class e_2 {
    public int a;
    public String b;
}
