// Stand-in for a settable future (plain): keeps the value or the error set on it.
package s;

public class SettableFuture {
    public Object value;
    public Throwable error;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
