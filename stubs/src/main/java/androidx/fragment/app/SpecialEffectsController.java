// Stand-in for androidx's fragment special-effects controller and its Operation (plain).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.Collection;

public class SpecialEffectsController {
    public final Collection n = new ArrayList();

    public static class Operation {
        public int finalState;
        public Fragment fragment;
    }
}
