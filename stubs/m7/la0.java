// Stand-in for the ads SDK's listener holder.
package m7;

public class la0 {
    public Object t;
}
