// Stand-in for the okhttp-style request: verb, URL, headers and body.
package net;

import java.util.Map;

public class Request {
    public final String method;
    public final RequestUrl url;
    public final Map<String, String> headers;
    public final RequestBody body;

    public Request(String method, RequestUrl url, Map<String, String> headers, RequestBody body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
