// Stand-in for a dependency provider (plain).
package c1;

public interface g_2 {
    Object get();
}
