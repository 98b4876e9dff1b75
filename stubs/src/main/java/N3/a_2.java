// Stand-in for a dependency provider (plain).
package N3;

public interface a_2 {
}
