// Stand-in for firebase's deferred handler (plain).
package c3;

public interface a_2 {
    void d(b_2 provider);
}
