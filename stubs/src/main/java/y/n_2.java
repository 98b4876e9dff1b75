// Stand-in for androidx ConstraintSet under its short name: a thin subtype; d is clone, e connect,
// a applyTo.
package y;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class n_2 extends ConstraintSet {
    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    public void e(int startID, int startSide, int endID, int endSide, int margin) {
        connect(startID, startSide, endID, endSide, margin);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
