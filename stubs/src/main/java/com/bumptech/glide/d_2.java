// Stand-in for two helpers under one name: q() is rx-style throwIfFatal, o() emoji2's metadata reader (plain).
package com.bumptech.glide;

import java.nio.ByteBuffer;

public final class d_2 {

    private d_2() {
    }

    public static void q(Throwable error) {
        FatalErrors.throwIfFatal(error);
    }

    public static Object o(ByteBuffer buffer) {
        return null;
    }
}
