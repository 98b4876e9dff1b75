// Stand-in for emoji2's metadata reader under a short name: o() reads a font's metadata (plain).
package com.bumptech.glide;

import java.nio.ByteBuffer;

public final class d_2 {

    private d_2() {
    }

    public static Object o(ByteBuffer buffer) {
        return null;
    }
}
