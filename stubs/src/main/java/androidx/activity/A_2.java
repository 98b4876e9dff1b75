// Stand-in for androidx activity's back-press owner (plain).
package androidx.activity;

public class A_2 {
}
