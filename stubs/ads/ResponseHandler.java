// Stand-in for the ads SDK's web view message handler.
package ads;

public class ResponseHandler {
}
