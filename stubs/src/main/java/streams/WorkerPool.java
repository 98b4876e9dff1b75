// Stand-in for a library's background executor (plain).
package streams;

public class WorkerPool {
}
