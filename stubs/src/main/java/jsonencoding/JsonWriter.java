// Stand-in for firebase's JSON value object encoder context (plain).
package jsonencoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonWriter {
    public final Writer output;

    public JsonWriter(Writer output, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.output = output;
    }

    /**
     * Writes nothing, unlike the real JSON encoder.
     */
    public JsonWriter write(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
