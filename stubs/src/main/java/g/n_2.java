// Stand-in for the androidx activity's report-fully-drawn guard (plain).
package g;

public class n_2 {

    public void a() {
    }
}
