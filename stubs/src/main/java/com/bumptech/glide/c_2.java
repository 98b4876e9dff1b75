// Stand-in for the rx-style plugin error hook (plain).
package com.bumptech.glide;

public final class c_2 {
    // Reports an undeliverable error
    public static void l(Throwable error) {
    }
}
