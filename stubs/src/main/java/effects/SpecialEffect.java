// Stand-in for androidx's special effect (plain).
package effects;

public class SpecialEffect {
}
