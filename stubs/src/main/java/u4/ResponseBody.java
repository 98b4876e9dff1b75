// Stand-in for the retrofit-style raw response body: the text the server sent.
package u4;

import java.io.IOException;

public class ResponseBody {
    public final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() throws IOException {
        return text;
    }
}
