// Stand-in for glide's image header parser (plain): its Reader and the Reader's end-of-file exception.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public class DefaultImageHeaderParser {

    public interface Reader {
        short readShort() throws IOException;

        int readInt() throws IOException;

        long skipBytes(long count) throws IOException;

        int readFully(int size, byte[] buffer) throws IOException;

        class EndOfFileException extends IOException {
        }
    }
}
