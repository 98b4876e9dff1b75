// Stand-in for play-services' task failure listener (plain).
package S1;

public interface d_2 {
    void c(Exception exception);
}
