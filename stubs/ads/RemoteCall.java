// Stand-in for a call made on the ads SDK's remote service.
package ads;

public interface RemoteCall {
    void call(AdServiceBinder binder);
}
