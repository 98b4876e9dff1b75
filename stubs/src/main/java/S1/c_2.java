// Stand-in for play-services' task completion listener (plain).
package S1;

public interface c_2 {
    void c(o_2 task);
}
