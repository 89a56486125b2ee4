// Stand-in for the ads SDK's action run when a result fails.
package ads;

public interface FallbackAction {
    void run();
}
