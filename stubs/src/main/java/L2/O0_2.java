// Stand-in for a crash report (plain).
package L2;

public class O0_2 {
}
