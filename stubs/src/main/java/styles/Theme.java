// Stand-in for measurement's clock part (plain).
package styles;

public class Theme {
}
