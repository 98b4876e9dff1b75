// Stand-in for an activity-result callback (plain).
package F1;

public interface f_2 {
}
