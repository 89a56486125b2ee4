// Stand-in for the ads SDK's debug signal task.
package adutil;

public class DebugSignalTask implements Runnable {
    public DebugSignalTask(DebugSignalRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
