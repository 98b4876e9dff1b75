// Stand-in for androidx lifecycle's creation extras (plain).
package viewmodel;

public class CreationExtras {
}
