// Stand-in for crash reporting's current time provider (plain).
package timing;

public interface TimeSource {
}
