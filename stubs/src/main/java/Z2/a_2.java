// Stand-in for a crashlytics failure listener (plain).
package Z2;

public interface a_2 {
    void f(Exception exception);
}
