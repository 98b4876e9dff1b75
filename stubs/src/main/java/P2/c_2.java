// Stand-in for a datatransport initializer (plain): h is what it uploads through.
package P2;

public class c_2 {
    public Object h;
}
