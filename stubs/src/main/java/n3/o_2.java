// Stand-in for a firebase user-agent selector (plain): n picks the value.
package n3;

public class o_2 {
    public int n;
}
