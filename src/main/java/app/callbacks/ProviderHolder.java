/*
 * The OptionalProvider constructor sets state, handler and an ArrayList payload, then registers a
 * ProviderCallback. The other constructor stores only the given h as payload and leaves state and
 * handler null.
 */
package app.callbacks;

import com.google.firebase.components.OptionalProvider;

import androidx.emoji2.text.h;

import H2.b_2;

import java.util.ArrayList;

import o2.e;

public final class ProviderHolder {

    public volatile Object state;

    public final Object payload;

    public volatile Object handler;

    public ProviderHolder(OptionalProvider provider) {
        b_2 initialState = new b_2();
        e initialHandler = new e(3);
        this.payload = new ArrayList();
        this.state = initialState;
        this.handler = initialHandler;
        // Registered last, so a callback that runs at once already sees all three fields set.
        provider.whenAvailable(new ProviderCallback(this));
    }

    public ProviderHolder(h data) {
        this.payload = data;
    }
}
