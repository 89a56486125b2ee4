// Stand-in for an ads SDK state object used as a lock.
package ads;

public class SyncedState {
}
