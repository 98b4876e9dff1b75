// Stand-in for androidx's fetched font info (plain).
package fonts;

import android.net.Uri;

public class FetchedFont {
    public int resultCode;
    public Uri uri;
}
