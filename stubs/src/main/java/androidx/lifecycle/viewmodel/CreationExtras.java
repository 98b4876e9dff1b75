// Stand-in for androidx lifecycle's creation extras (plain).
package androidx.lifecycle.viewmodel;

public class CreationExtras {
}
