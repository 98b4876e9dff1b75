// Stand-in for material's text drawable helper (plain).
package text;

import java.lang.ref.WeakReference;

public class TextHelper {
    public boolean textWidthDirty;
    public WeakReference delegateRef = new WeakReference(null);
}
