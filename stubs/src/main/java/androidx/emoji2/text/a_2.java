// Stand-in for emoji2's named thread factory (plain).
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
