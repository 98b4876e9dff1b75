// Stand-in for the retrofit-style response: the raw response, the parsed body or the error body.
package calls;

import net.ResponseBody;

public class Response<T> {
    public final net.Response rawResponse;
    public final T body;
    public final ResponseBody errorBody;

    public Response(net.Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }
}
