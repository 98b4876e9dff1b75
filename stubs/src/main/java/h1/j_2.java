// Stand-in for datatransport's transport context (plain): c is its priority.
package h1;

public class j_2 {
    public e1.d_2 c;

    public j_2 b(e1.d_2 priority) {
        j_2 context = new j_2();
        context.c = priority;
        return context;
    }
}
