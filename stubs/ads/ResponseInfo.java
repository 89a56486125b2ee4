// Stand-in for the ads SDK's ad response info.
package ads;

public class ResponseInfo {
}
