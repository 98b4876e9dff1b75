// Stand-in for androidx's special-effects container (plain).
package effects;

public class ContainerHost {
}
