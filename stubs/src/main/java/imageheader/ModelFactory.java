// Stand-in for glide's image header reader (plain).
package imageheader;

import java.io.IOException;

public interface ModelFactory {
    short readShort() throws IOException;

    int readInt() throws IOException;

    long skipBytes(long count) throws IOException;

    int readFully(int size, byte[] buffer) throws IOException;
}
