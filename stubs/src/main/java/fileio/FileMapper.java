// Stand-in for androidx's font file mapper (plain).
package fileio;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class FileMapper {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
