// Stand-in for firebase's component factory (plain).
package C2;

public interface f_2 {
    Object e(B4.f_2 container);
}
