// Stand-in for an rx-style Consumer: takes the value that a source delivers.
package E3;

public interface b_2 {

    void b(Object obj);
}
