// Stand-in for firebase's executor thread settings (plain): priority and StrictMode policy.
package D2;

import android.os.StrictMode;

public class a_2 {
    public int p;
    public StrictMode.ThreadPolicy q;
}
