// Stand-in for firebase's installations (plain): keeps entries as given, registers nothing.
package installations;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.ArrayList;

public class c_2 {
    public static final Object m = new Object();
    public com.google.firebase.FirebaseApp a = new com.google.firebase.FirebaseApp();
    public final Store c = new Store();
    public final Utils d = new Utils();
    public final ArrayList k = new ArrayList();
    public String j;

    // The stored entry
    public static class Store {
        public e3.a_2 entry = new e3.a_2();

        public e3.a_2 L() {
            return entry;
        }

        public void D(e3.a_2 entry) {
            this.entry = entry;
        }
    }

    // Token expiry check
    public static class Utils {
        public boolean a(e3.a_2 entry) {
            return false;
        }
    }

    public void a() {
    }

    public e3.a_2 b(e3.a_2 entry) throws FirebaseInstallationsException {
        return entry;
    }

    public e3.a_2 g(e3.a_2 entry) throws FirebaseInstallationsException {
        return entry;
    }

    public void h(Exception error) {
    }

    public void i(e3.a_2 entry) {
    }
}
