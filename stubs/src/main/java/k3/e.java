// Stand-in for a datatransport request object (plain).
package k3;

public class e {
}
