// Stand-in for a firebase registrar interface (plain).
package Z2;

public interface b_2 {
}
