// Stand-in for the Play Core session store.
package assetpacks;

public class SessionStore extends SessionTracker {
    /** Runs the callable under the store's lock. */
    public Object withLock(PackCallable callable) {
        // Takes no lock here; Play Core's store locks.
        return callable.get();
    }
}
