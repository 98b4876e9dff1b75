// Stand-in for material's resource ids (plain).
package com.google.android.material;

public final class R {
    public static final class string {
        public static int mtrl_chip_close_icon_content_description;
    }
}
