// Stand-in for emoji2's metadata repo loader (plain).
package androidx.emoji2.text;

public interface g_2 {
    void a(android.support.v4.media.session.a_2 loaderCallback);
}
