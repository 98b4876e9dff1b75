// Stand-in for a firebase component-runtime internal, the initial state of a deferred provider (plain).
package H2;

public class b_2 {
}
