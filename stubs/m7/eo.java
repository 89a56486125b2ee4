// Stand-in for the ads SDK's AdChoices attribution info.
package m7;

public class eo {
    /** AdChoices placement. */
    public int v;
}
