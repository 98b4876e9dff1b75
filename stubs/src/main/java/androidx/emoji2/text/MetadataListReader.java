// Stand-in for emoji2's MetadataListReader: read() reads a font's metadata (plain).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {

    private MetadataListReader() {
    }

    public static Object read(ByteBuffer buffer) {
        return null;
    }
}
