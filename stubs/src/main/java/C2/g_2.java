// Stand-in for firebase's empty provider, used as a marker (plain): gives null.
package C2;

import com.google.firebase.inject.Provider;

public class g_2 implements Provider {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
