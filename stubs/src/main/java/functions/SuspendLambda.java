// Stand-in for the kotlin runtime's suspend lambda (plain).
package functions;

public abstract class SuspendLambda {
}
