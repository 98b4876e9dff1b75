// Stand-in for androidx lifecycle's ViewModelProvider and its Factory (plain).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationExtras extras);
    }
}
