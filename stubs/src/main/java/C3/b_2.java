// Stand-in for an rx-style Disposable (only named in observer signatures).
package C3;

public interface b_2 {
}
