// Stand-in for androidx ConstraintSet under another name: a thin subtype, copyFrom is clone.
package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintSetEditor extends ConstraintSet {
    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
