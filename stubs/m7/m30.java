// Stand-in for the ads SDK's adapter initialization task.
package m7;

import java.util.List;

public class m30 implements Runnable {
    public m30(fn0 initializer, yz0 adapter, en0 listener, List configurations, String adapterName) {
    }

    @Override
    public void run() {
    }
}
