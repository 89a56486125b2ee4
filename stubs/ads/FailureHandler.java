// Stand-in for the ads SDK's failure callback.
package ads;

public interface FailureHandler {
    void onFailure(Exception exception);
}
