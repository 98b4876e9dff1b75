// Stand-in for androidx's window insets (plain).
package N;

public class k0_2 {
    public final h0_2 a = new h0_2();
}
