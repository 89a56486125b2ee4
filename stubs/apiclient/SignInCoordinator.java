// Stand-in for the Play services sign-in coordinator.
package apiclient;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiSpec;

import signin.SignInSession;
import signin.SignInSettings;

public class SignInCoordinator {
    public static ApiSpec.ClientBuilder<? extends SignInSession, SignInSettings> CLIENT_BUILDER;
    public SignInCallbacks callbacks;
    public Set<Scope> scopes;
    public SignInSession client;
}
