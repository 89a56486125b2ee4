// Stand-in for the Play services Api descriptor.
package api;

public class ApiSpec {
    /** Builds an API client. */
    public static class ClientBuilder<C, O> {
    }
}
