// Stand-in for the ads SDK's future callback.
package ads;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
