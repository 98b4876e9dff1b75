// Stand-in for androidx's fade special effect (plain).
package effects;

public class FadeEffect extends SpecialEffect {
    public final int kind;
    public final ContainerHost container;

    public FadeEffect(int kind, ContainerHost container) {
        this.kind = kind;
        this.container = container;
    }
}
