// Stand-in for an instance factory (plain): keeps the instance.
package j1;

public class c_2 {
    public final Object a;

    public c_2(Object instance) {
        this.a = instance;
    }
}
