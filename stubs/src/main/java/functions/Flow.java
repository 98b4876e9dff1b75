// Stand-in for a kotlin flow (plain).
package functions;

public interface Flow {
}
