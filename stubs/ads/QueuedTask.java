// Stand-in for a task waiting in the ads SDK's queue.
package ads;

public class QueuedTask {
}
