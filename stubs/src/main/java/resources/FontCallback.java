// Stand-in for androidx's font callback (plain).
package resources;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously);
}
