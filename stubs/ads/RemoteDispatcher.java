// Stand-in for the ads SDK's remote task dispatcher.
package ads;

import android.os.RemoteException;

import dynamic.ObjectHolder;

public class RemoteDispatcher {
    public Remote remote;

    /** The remote side that may run a task. */
    public interface Remote {
        boolean runTask(ObjectHolder task) throws RemoteException;
    }
}
