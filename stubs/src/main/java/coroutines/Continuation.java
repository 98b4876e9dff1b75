// Stand-in for a kotlin continuation (plain).
package coroutines;

public interface Continuation {
}
