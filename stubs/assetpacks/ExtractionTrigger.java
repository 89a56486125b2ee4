// Stand-in for the Play Core extraction trigger.
package assetpacks;

public class ExtractionTrigger {
    public SessionStore sessionStore;
    public ExtractorLoop extractor;
}
