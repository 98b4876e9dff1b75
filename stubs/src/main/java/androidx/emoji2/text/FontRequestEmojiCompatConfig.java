// Stand-in for emoji2's FontRequestEmojiCompatConfig: its font provider helper and font request
// metadata loader (plain).
package androidx.emoji2.text;

import android.content.Context;

import fontcompat.FetchedFont;

public class FontRequestEmojiCompatConfig {

    public static class FontProviderHelper {
    }

    public static class FontRequestMetadataLoader {
        public Context context;
        public FontProviderHelper fontProviderHelper;
        public final Object lock = new Object();
        public android.support.v4.media.session.a_2 callback;

        // Fetches the font
        public FetchedFont retrieveFontInfo() {
            return new FetchedFont();
        }

        // Releases the loader
        public void cleanUp() {
        }
    }
}
