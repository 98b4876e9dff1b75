// Stand-in for emoji2's font request metadata loader (plain).
package androidx.emoji2.text;

import android.content.Context;

import app.telemetry.FontLoaderHelper;
import fontcompat.FetchedFont;

public class m_2 {
    public Context n;
    public FontLoaderHelper p;
    public final Object q = new Object();
    public android.support.v4.media.session.a_2 u;

    // Fetches the font
    public FetchedFont c() {
        return new FetchedFont();
    }

    // Releases the loader
    public void b() {
    }
}
