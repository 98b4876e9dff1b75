// Stand-in for the okhttp-style HTTP response: status code and body text.
package net;

public class Response {
    public final int code;
    public final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
