// Stand-in for the Play services sign-in callbacks.
package apiclient;

public interface SignInCallbacks {
}
