// Stand-in for the ads SDK's completed future.
package ads;

public class PendingResult {
}
