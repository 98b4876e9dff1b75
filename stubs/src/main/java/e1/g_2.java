// Stand-in for a datatransport marker interface (plain).
package e1;

public interface g_2 {
}
