// Stand-in for datatransport's runtime component (plain): the providers it is built from.
package h1;

public class k_2 {
    public N3.a_2 n;
    public com.google.android.datatransport.runtime.dagger.internal.InstanceFactory o;
    public N3.a_2 p;
    public i1.e q;
    public N3.a_2 r;
    public N3.a_2 s;
}
