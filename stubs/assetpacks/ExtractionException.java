// Stand-in for the Play Core extraction exception.
package assetpacks;

public class ExtractionException extends Exception {
    /** The failed session, or -1. */
    public int sessionId;
}
