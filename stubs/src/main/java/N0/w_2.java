// Stand-in for glide's multi model loader factory (plain): builds no loader.
package N0;

public class w_2 {
    public q_2 a(Class model, Class data) {
        return null;
    }
}
