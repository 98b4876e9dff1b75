package app.selnefen.dispatch;

import C2.g_2;

/** Forwards its provider to handlers, queueing them while the value is still the placeholder. */
public final class LazyProvider implements c3.b_2 {

  /**
   * Initial listener; its kind 0 does nothing with the provider.
   */
  public static final MultiRoleHandler EMPTY_PROVIDER = new MultiRoleHandler(0);

  public static final g_2 PENDING_SENTINEL = new g_2(1);

  public volatile c3.b_2 value;

  public c3.a_2 delegate;

  public LazyProvider(MultiRoleHandler delegate, c3.b_2 provider) {
    this.delegate = delegate;
    value = provider;
  }

  @Override
  public final Object get() {
    return value.get();
  }

  public final void subscribe(c3.a_2 subscriber) {
    c3.b_2 provider = value;
    g_2 sentinel = PENDING_SENTINEL;
    // Fast path: a non-sentinel value is read without locking and handed over at once.
    if (provider != sentinel) {
      subscriber.d(provider);
      return;
    }
    c3.b_2 current;
    c3.b_2 delivered;
    synchronized (this) {
      // Read again under the lock, because the value may have been set since the first read.
      current = value;
      if (current != sentinel) {
        delivered = current;
      } else {
        // not yet materialised: chain the subscriber onto the old listener
        c3.a_2 previous = delegate;
        // Each new subscriber wraps the old chain, so subscribers are notified in the order they
        // subscribed.
        delegate = new DeferredAction(previous, 0, subscriber);
        delivered = null;
      }
    }
    if (delivered != null) {
      // The subscriber is called outside the lock.
      subscriber.d(current);
    }
  }
}
