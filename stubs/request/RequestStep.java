// Stand-in for a step that adds a value to an ads SDK request.
package request;

import builder.RequestBuilder;

public interface RequestStep {
    RequestBuilder apply(RequestValue value);
}
