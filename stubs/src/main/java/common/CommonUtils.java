// Stand-in for crash reporting's common utils (plain).
package common;

import java.io.Closeable;
import java.io.InputStream;

public final class CommonUtils {
    public static String streamToString(InputStream stream) {
        return "";
    }

    public static void closeOrLog(Closeable closeable, String message) {
    }
}
