// Stand-in for androidx's fragment special-effects controller (plain).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.Collection;

public class L_2 {
    public final Collection n = new ArrayList();
}
