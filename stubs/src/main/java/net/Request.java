// Stand-in for the okhttp-style request: verb, URL, headers and body (b and e are url and body).
package net;

import java.util.Map;

public class Request {
    public final String method;
    public final RequestUrl url;
    public final RequestUrl b;
    public final Map<String, String> headers;
    public final RequestBody body;
    public final RequestBody e;

    public Request(String method, RequestUrl url, Map<String, String> headers, RequestBody body) {
        this.method = method;
        this.url = url;
        this.b = url;
        this.headers = headers;
        this.body = body;
        this.e = body;
    }
}
