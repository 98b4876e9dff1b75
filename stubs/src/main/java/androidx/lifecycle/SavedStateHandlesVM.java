// Stand-in for androidx lifecycle's saved-state ViewModel, SavedStateHandlesVM (plain).
package androidx.lifecycle;

public class SavedStateHandlesVM extends ViewModel {
}
