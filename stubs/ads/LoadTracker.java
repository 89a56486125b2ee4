// Stand-in for the ads SDK's load tracker.
package ads;

public class LoadTracker {
}
