// Stand-in for the ads SDK's request parameter builder.
package builder;

import request.RequestValue;

public class RequestBuilder {
    public RequestBuilder copy() {
        return new RequestBuilder();
    }

    public void put(String key, RequestValue value) {
    }
}
