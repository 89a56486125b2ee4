// Stand-in for the Play services API client connection.
package apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.e_2;

import java.util.Set;

public class ClientConnection implements SignInCallbacks {
    public e_2 accountAccessor;
    public Set<Scope> scopes;
    public boolean serviceConnected;
    public b_2 client;

    public void onSignInFailed(ConnectionResult result) {
    }
}
