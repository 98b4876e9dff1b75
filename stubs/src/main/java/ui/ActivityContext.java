// Stand-in for the androidx activity base (AppCompatActivity role): a plain Activity with the
// members the screens call on it.
package ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class ActivityContext extends Activity {

    public final FragmentManager fragmentManager = new FragmentManager(this);

    // Context-aware listeners, kept as added (DispatchRunnable's library case adds one)
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public static final class ContextAwareHelper {
        public final ArrayList<Object> listeners = new ArrayList<>();

        public void addOnContextAvailableListener(Object listener) {
            listeners.add(listener);
        }
    }
}
