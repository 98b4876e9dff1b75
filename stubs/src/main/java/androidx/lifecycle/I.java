// Stand-in for androidx lifecycle's saved-state ViewModel (plain).
package androidx.lifecycle;

public class I extends K_2 {
}
