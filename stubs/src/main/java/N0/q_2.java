// Stand-in for glide's model loader (plain).
package N0;

public interface q_2 {
}
