// Stand-in for firebase's qualified component type (plain).
package C2;

public class t_2 {
    public final Class type;

    public t_2(Class type) {
        this.type = type;
    }

    public static t_2 a(Class type) {
        return new t_2(type);
    }
}
