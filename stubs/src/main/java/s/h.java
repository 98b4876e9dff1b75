// Stand-in for a settable future (plain): keeps the value or the error set on it.
package s;

public class h {
    public Object value;
    public Throwable error;

    public boolean j(Object value) {
        this.value = value;
        return true;
    }

    public boolean k(Throwable error) {
        this.error = error;
        return true;
    }
}
