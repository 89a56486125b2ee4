// Stand-in for the ads SDK's immutable byte string.
package ads;

public class ByteData {
    public static final ByteData EMPTY = new ByteData();
}
