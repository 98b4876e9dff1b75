// Stand-in for firebase's library version pair (plain).
package l3;

public class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
