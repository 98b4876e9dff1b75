// Stand-in for androidx ConstraintSet under another name: a thin subtype, cloneFrom is clone.
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintSetEditor extends ConstraintSet {
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
