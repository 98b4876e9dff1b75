// Stand-in for a datatransport JSON data encoder (plain): writes nothing.
package D0;

import java.io.IOException;
import java.io.OutputStream;

public class c_2 {
    public c_2(M.c_2 pool, Object valueSupplier, O1.z_2 executor) {
    }

    public void k(Object value, OutputStream out) throws IOException {
    }
}
