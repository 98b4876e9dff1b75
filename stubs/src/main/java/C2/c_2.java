// Stand-in for firebase's component (plain): keeps its factory.
package C2;

public class c_2 {
    public f_2 f;
}
