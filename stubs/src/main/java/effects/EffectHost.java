// Stand-in for measurement's service part interface (plain).
package effects;

import android.content.Context;

import app.telemetry.TransitionRunner;
import app.telemetry.Logger;
import styles.Theme;

public interface EffectHost {
    Context getContext();

    Object getSettings();

    SpecialEffect createAnimator(EffectSignal signal);

    Logger getPrimaryHost();

    TransitionRunner getSecondaryHost();

    Theme getAnimations();
}
