// Stand-in for play-services' task continuation (plain).
package S1;

public interface a_2 {
    Object a(o_2 task);
}
