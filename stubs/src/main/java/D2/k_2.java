// Stand-in for firebase's direct executor (plain).
package D2;

public enum k_2 {
    INSTANCE
}
