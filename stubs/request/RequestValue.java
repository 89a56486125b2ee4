// Stand-in for an ads SDK request parameter value.
package request;

public class RequestValue {
}
