// Stand-in for firebase's persisted installation entry (plain): a the id, b the status.
package e3;

public class a_2 {
    public String a;
    public int b;
}
