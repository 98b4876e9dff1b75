// Stand-in for the kotlin runtime's function base (plain).
package runtime;

public interface FunctionBase {
}
