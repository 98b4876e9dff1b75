// Stand-in for a room-style open helper that wraps another: a() gives the wrapped one.
package q0;

public interface b_2 {

    t0.a_2 a();
}
