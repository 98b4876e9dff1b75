// Stand-in for androidx's fragment activity-result registration (plain).
package androidx.fragment.app;

public class B_2 {
}
