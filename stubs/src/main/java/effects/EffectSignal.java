// Stand-in for androidx's special-effects signal (plain).
package effects;

public class EffectSignal {
}
