// Stand-in for the ads SDK's identifier source.
package ads;

public class IdentifierSource {
}
