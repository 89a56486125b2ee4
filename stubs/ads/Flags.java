// Stand-in for the ads SDK's flag definitions.
package ads;

public class Flags {
    /** Whether session calls go to the first manager. */
    public static final Flag<Boolean> DELEGATE_FLAG = new Flag<>(false);
    public static final Flag<Boolean> reportMediaMetadata = new Flag<>(false);
}
