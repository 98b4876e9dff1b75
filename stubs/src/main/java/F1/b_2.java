// Stand-in for play-services' module selection (plain): a local, b remote, c the choice.
package F1;

public class b_2 {
    public int a;
    public int b;
    public int c;
}
