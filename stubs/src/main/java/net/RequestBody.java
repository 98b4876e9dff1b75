// Stand-in for the okhttp-style request body: JSON text and its content type.
package net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stream.Buffer;

public class RequestBody {
    public final String contentType;
    public final String content;

    public RequestBody(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public void writeTo(Buffer buffer) throws IOException {
        buffer.write(content.getBytes(StandardCharsets.UTF_8));
    }
}
