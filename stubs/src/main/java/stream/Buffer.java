// Stand-in for the okio-style buffer that a request body is written into.
package stream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Buffer extends ByteArrayOutputStream {
    public String readUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }
}
