// Stand-in for the retrofit-style response: the raw response, the parsed body or the error body.
package M4;

import u4.ResponseBody;

public class Response<T> {
    public final u4.Response rawResponse;
    public final T body;
    public final ResponseBody errorBody;

    public Response(u4.Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }
}
