// Stand-in for the androidx activity base (AppCompatActivity role): a plain Activity with the
// members the screens call on it.
package ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class ActivityContext extends Activity {

    public final FragmentManager fragmentManager = new FragmentManager(this);

    // Context-aware listeners, kept as added (DispatchRunnable's library case adds one)
    public final Listeners n = new Listeners();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public static final class Listeners {
        public final ArrayList<Object> listeners = new ArrayList<>();

        public void a(Object listener) {
            listeners.add(listener);
        }
    }
}
