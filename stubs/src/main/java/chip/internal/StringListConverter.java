// Stand-in for material's chip drawable (plain).
package chip.internal;

import android.graphics.Outline;

import text.TextDelegate;

public class StringListConverter implements TextDelegate {
    public boolean closeIconVisible;
    public boolean drawText;
    public CharSequence text;

    public void updateTextSize() {
    }

    public void invalidateSelf() {
    }

    public void getOutline(Outline outline) {
    }
}
