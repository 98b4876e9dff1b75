// Stand-in for androidx lifecycle's ViewModel factory (plain).
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface M_2 {
    K_2 k(Class modelClass, CreationExtras extras);
}
