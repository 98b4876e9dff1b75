// Stand-in for androidx's WindowInsetsCompat and its Impl (plain); the Impl's getSystemWindowInsets()
// stands for its system insets, top the top.
package androidx.core.view;

public class WindowInsetsCompat {
    public final Impl impl = new Impl();

    public static class Impl {
        public int top;

        public Impl getSystemWindowInsets() {
            return this;
        }

        public WindowInsetsCompat consumeSystemWindowInsets() {
            return new WindowInsetsCompat();
        }
    }
}
