// Stand-in for the retrofit-style raw response body under its short name: t() is string().
package u4;

import java.io.IOException;

public class B_2 extends ResponseBody {
    public B_2(String text) {
        super(text);
    }

    public String t() throws IOException {
        return string();
    }
}
