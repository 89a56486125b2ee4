// Stand-in for the ads SDK's listenable future.
package m7;

import java.util.concurrent.Executor;

public class e81 {
    public void b(Runnable listener, Executor executor) {
    }
}
