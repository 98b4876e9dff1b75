// Stand-in for androidx ConstraintLayout: not a constraint solver but a LinearLayout, vertical
// unless android:orientation says otherwise, whose children a ConstraintSet can move, size and
// space (see ConstraintSet).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {

    public ConstraintLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
