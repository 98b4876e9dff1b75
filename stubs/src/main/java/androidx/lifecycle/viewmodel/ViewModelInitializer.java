// Stand-in for androidx lifecycle's ViewModel initializer (plain).
package androidx.lifecycle.viewmodel;

public class ViewModelInitializer {
    public final Class modelClass;

    public ViewModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}
