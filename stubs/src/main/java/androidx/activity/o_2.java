// Stand-in for androidx activity's fully-drawn reporter (plain).
package androidx.activity;

public class o_2 {
    public static void a(o_2 reporter) {
    }
}
