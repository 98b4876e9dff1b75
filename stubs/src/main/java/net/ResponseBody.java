// Stand-in for the okhttp-style response body: the text the server sent.
package net;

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
