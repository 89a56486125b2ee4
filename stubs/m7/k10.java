// Stand-in for the ads SDK's executor holder.
package m7;

import java.util.concurrent.Executor;

public class k10 {
    public Executor o;
}
