// Stand-in for androidx's window insets implementation (plain); j() stands for its system insets, b the top.
package N;

public class h0_2 {
    public int b;

    public h0_2 j() {
        return this;
    }

    public k0_2 c() {
        return new k0_2();
    }
}
