// Stand-in for emoji2's EmojiCompat and its MetadataRepoLoader (plain).
package androidx.emoji2.text;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(android.support.v4.media.session.a_2 loaderCallback);
    }
}
