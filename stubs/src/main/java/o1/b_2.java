// Stand-in for datatransport's persisted event (plain): id, context, event.
package o1;

public class b_2 {
    public final long a;
    public final com.google.android.datatransport.runtime.TransportContext b;
    public final h1.i c;

    public b_2(long a, com.google.android.datatransport.runtime.TransportContext b, h1.i c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
