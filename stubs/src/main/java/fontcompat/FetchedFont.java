// Stand-in for androidx's fetched font info (plain). Kept out of a package named "fonts", whose folder on the
// class path would hide the fonts that Robolectric's native graphics load from "fonts/".
package fontcompat;

import android.net.Uri;

public class FetchedFont {
    public int resultCode;
    public Uri uri;
}
