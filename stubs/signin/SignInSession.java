// Stand-in for the Play services sign-in client.
package signin;

public interface SignInSession {
}
