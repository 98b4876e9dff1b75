/*
 * An abstract base that keeps one untyped target object and casts it to whatever type each method
 * needs. The context, settings, host, theme, callbacks, effects and lifecycle getters read it as a
 * FragmentState; isVisibilityCompatible reads it as a SpecialEffectsController.Operation;
 * queueEvent reads it as an ArrayDeque; createAnimator reads it as a ContainerHost. The
 * constructor that ran decides which of these casts succeed, and a method whose cast does not
 * match the stored object throws ClassCastException. Subclasses supply applyChange and getKey.
 */
package app.base;

import effects.ContainerHost;
import effects.EffectHost;
import effects.EffectSignal;
import effects.FadeEffect;
import effects.SpecialEffect;

import app.telemetry.PersistedValues;
import app.telemetry.FragmentManagerHost;
import app.telemetry.FragmentState;
import app.telemetry.Lifecycle;
import app.telemetry.Operable;
import app.telemetry.TransitionRunner;
import app.telemetry.Logger;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

import app.callbacks.MultiTypeHandler;

import changes.Event;

import com.google.android.gms.common.internal.Preconditions;

import pool.PendingEvent;

import runtime.NullChecks;

import strings.StringConcat;

import styles.Theme;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public abstract class FragmentOperationBase implements EffectHost, Operable {

    /**
     * Public and untyped. Each constructor stores a different kind of object here, and the
     * no-argument constructor leaves it null.
     */
    public Object target;

    /**
     * Kind 5 stores an empty LinkedHashMap. Every other value stores an ArrayDeque with initial
     * capacity 20, which is the queue that queueEvent fills.
     */
    public FragmentOperationBase(int kind) {
        switch (kind) {
            case 5:
                this.target = new LinkedHashMap();
                return;
            default:
                {
                    this.target = new ArrayDeque(20);
                    return;
                }
        }
    }

    public FragmentOperationBase(ContainerHost containerHost) {
        this.target = containerHost;
    }

    public FragmentOperationBase(SpecialEffectsController.Operation operation) {
        // The null check runs before storing, so a null operation fails here, naming "operation",
        // rather than later inside isVisibilityCompatible.
        NullChecks.checkParameterNotNull(operation, "operation");
        this.target = operation;
    }

    public abstract void applyChange(Event event);

    @Override
    public Context getContext() {
        return ((FragmentState) this.target).context;
    }

    public abstract String getKey();

    @Override
    public MultiTypeHandler getSettings() {
        return ((FragmentState) this.target).settings;
    }

    @Override
    public SpecialEffect createAnimator(EffectSignal signal) {
        // Builds a new FadeEffect on every call from the value 2 and the stored ContainerHost.
        return new FadeEffect(2, (ContainerHost) this.target);
    }

    @Override
    public Logger getPrimaryHost() {
        Logger viewGroupHost = ((FragmentState) this.target).primaryHost;
        // The host must pass requireInitialized before it is returned. getSecondaryHost and
        // dispatchStart apply the same check to the transition runner.
        FragmentState.requireInitialized(viewGroupHost);
        return viewGroupHost;
    }

    @Override
    public TransitionRunner getSecondaryHost() {
        TransitionRunner transitionRunner = ((FragmentState) this.target).secondaryHost;
        FragmentState.requireInitialized(transitionRunner);
        return transitionRunner;
    }

    @Override
    public Theme getAnimations() {
        return ((FragmentState) this.target).animations;
    }

    /**
     * Returns true when the view's current state equals operation.finalState, or when neither of the
     * two is 2 (visible). For example, 3 against 4 gives true, and 2 against 3 gives false.
     */
    public boolean isVisibilityCompatible() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        View view = operation.fragment.view;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int state;
        if (view != null) {
            float alpha = view.getAlpha();
            state = 4;
            // A VISIBLE view with alpha 0 skips this block and stays 4, the same as INVISIBLE.
            // Any visibility other than VISIBLE, INVISIBLE or GONE throws.
            if (alpha != 0.0F || view.getVisibility() != View.VISIBLE) {
                int visibility = view.getVisibility();
                if (visibility != View.VISIBLE) {
                    if (visibility != View.INVISIBLE) {
                        if (visibility != View.GONE) {
                            throw new IllegalArgumentException(StringConcat.concat("Unknown visibility ", visibility));
                        }
                        state = 3;
                    }
                } else {
                    state = 2;
                }
            }
        } else {
            state = 0;
        }
        int lastState = operation.finalState;
        // A missing view gives state 0, so against a finalState of 4 the result is true, because
        // neither value is 2.
        return state == lastState || state != 2 && lastState != 2;
    }

    public void queueEvent(PendingEvent event) {
        ArrayDeque queue = (ArrayDeque) this.target;
        // The queue is capped at 20 entries. With 19 queued, the next event is accepted; with 20
        // queued, further events are dropped and the deque does not grow.
        if (queue.size() < 20) {
            queue.offer(event);
        }
    }

    public FragmentManagerHost getCallbacks() {
        return ((FragmentState) this.target).callbacks;
    }

    public PersistedValues getEffects() {
        PersistedValues effectList = ((FragmentState) this.target).effects;
        // Effects and lifecycle are checked with requirePresent, whereas the two hosts are checked
        // with requireInitialized.
        FragmentState.requirePresent(effectList);
        return effectList;
    }

    public Lifecycle getLifecycle() {
        Lifecycle lifecycle = ((FragmentState) this.target).lifecycle;
        FragmentState.requirePresent(lifecycle);
        return lifecycle;
    }

    public void dispatchStart() {
        TransitionRunner transitionRunner = ((FragmentState) this.target).secondaryHost;
        FragmentState.requireInitialized(transitionRunner);
        // start runs only after the runner has passed requireInitialized.
        transitionRunner.start();
    }

    public FragmentOperationBase(FragmentState fragmentState) {
        Preconditions.checkNotNull(fragmentState);
        this.target = fragmentState;
    }

    /**
     * Leaves target null, so every getter that dereferences it throws NullPointerException until
     * target is assigned.
     */
    public FragmentOperationBase() {
    }
}
