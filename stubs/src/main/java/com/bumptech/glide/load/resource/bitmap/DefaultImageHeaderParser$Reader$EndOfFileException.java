// Stand-in for glide's end-of-file exception of the image header reader (plain).
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
}
