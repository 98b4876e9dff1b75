// Stand-in for glide's model loader factory (plain).
package N0;

public interface r_2 {
    q_2 e(w_2 factory);
}
