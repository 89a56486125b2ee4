package interfaces;

/**
 * Marks the activity that hosts the status pages; the pages keep it to report selections back.
 */
public interface ActivityCallbacks {
}
