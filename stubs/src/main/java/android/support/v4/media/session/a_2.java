// Stand-in for emoji2's metadata repo loader callback (plain).
package android.support.v4.media.session;

public class a_2 {
    // Loaded
    public void o(Object metadata) {
    }

    // Failed
    public void n(Throwable error) {
    }
}
