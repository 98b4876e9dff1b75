// Stand-in for androidx lifecycle's ViewModel (plain).
package androidx.lifecycle;

public abstract class ViewModel {
}
