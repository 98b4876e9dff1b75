// Stand-in for the okhttp-style client: sends a request through the JDK's java.net.http client,
// which takes every verb the app uses, PATCH included.
package net;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class HttpClient {
    // Kept as the builder set it: it comes from the platform's default trust store, which the
    // JDK client uses as well.
    public final SSLSocketFactory sslSocketFactory;
    private final java.net.http.HttpClient client = java.net.http.HttpClient.newBuilder()
            .version(java.net.http.HttpClient.Version.HTTP_1_1).build();

    public HttpClient(ClientBuilder builder) {
        sslSocketFactory = builder.sslSocketFactory;
    }

    public Response execute(Request request) throws IOException {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(request.url.url));
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        HttpRequest.BodyPublisher body = HttpRequest.BodyPublishers.noBody();
        if (request.body != null) {
            if (!request.headers.containsKey("Content-Type")) {
                builder.header("Content-Type", request.body.contentType);
            }
            body = HttpRequest.BodyPublishers.ofString(request.body.content);
        }
        try {
            HttpResponse<String> response = client.send(builder.method(request.method, body).build(), HttpResponse.BodyHandlers.ofString());
            return new Response(response.statusCode(), new ResponseBody(response.body()));
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
