/*
 * Holds a provider that may begin as a shared placeholder. Subscribers arriving while the
 * placeholder is set are chained into delegate, and those arriving later get the current provider
 * at once. The volatile value allows a lock-free fast path.
 */
package app.selnefen.dispatch;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import C2.g_2;

/** Forwards its provider to handlers, queueing them while the value is still the placeholder. */
public final class LazyProvider implements Provider {

  public static final MultiRoleHandler EMPTY_PROVIDER = new MultiRoleHandler(0);

  public static final g_2 PENDING_SENTINEL = new g_2(1);

  public volatile Provider value;

  public Deferred.DeferredHandler delegate;

  public LazyProvider(MultiRoleHandler delegate, Provider provider) {
    this.delegate = delegate;
    value = provider;
  }

  @Override
  public final Object get() {
    return value.get();
  }

  public final void subscribe(Deferred.DeferredHandler subscriber) {
    Provider provider = value;
    g_2 sentinel = PENDING_SENTINEL;
    if (provider != sentinel) {
      subscriber.handle(provider);
      return;
    }
    Provider current;
    Provider delivered;
    // The value is re-read under the lock because it may have been replaced after the first read.
    // The handler itself is called outside the lock.
    synchronized (this) {
      current = value;
      if (current != sentinel) {
        delivered = current;
      } else {
        // not yet materialised: chain the subscriber onto the old listener
        Deferred.DeferredHandler previous = delegate;
        // The old chain becomes the holder, so earlier subscribers run before this one.
        delegate = new DeferredAction(previous, 0, subscriber);
        delivered = null;
      }
    }
    if (delivered != null) {
      subscriber.handle(current);
    }
  }
}
