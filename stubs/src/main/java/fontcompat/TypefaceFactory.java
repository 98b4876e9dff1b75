// Stand-in for androidx's typeface compat (plain).
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;


public final class TypefaceFactory {
    public static Typeface create(Context context, FetchedFont[] fonts, int style) {
        return Typeface.DEFAULT;
    }
}
