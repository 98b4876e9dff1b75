// Stand-in for firebase crash reporting's user-data store (plain).
package crash;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import crashio.WriterBinding;

/**
 * Fields only; firebase's store also sets keys.
 */
public class KeyValueStore {
    public final AtomicReference pendingWrite = new AtomicReference();
    public final AtomicMarkableReference mapReference = new AtomicMarkableReference(null, false);
    public WriterBinding writer;
    public boolean internal;
}
