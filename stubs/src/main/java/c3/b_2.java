// Stand-in for firebase's provider (plain).
package c3;

public interface b_2 {
    Object get();
}
