/*
 * Packs several single-method callbacks into one class whose behaviour is chosen by an int kind
 * fixed at construction. Most methods switch on kind. Depending on the method, it returns
 * component instances or executors, serializes a report or request to bytes, logs fetched database
 * results or a settings error, or applies window insets to a DrawerLayout. A kind without a case
 * in a given method falls to that method's default branch.
 */
package app.selnefen.dispatch;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import L2.O0_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.db.models.DbOptions;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

/** Implements single-method interfaces per the {@code kind} role. */
public final class MultiRoleHandler
    implements
        Deferred.DeferredHandler,
        ComponentFactory,
        tasks.OnFailureListener,
        com.google.android.datatransport.Transformer,
        OnApplyWindowInsetsListener,
        io.reactivex.functions.Consumer,
        e1.g_2,
        tasks.Continuation,
        Z2.a_2 {

  /**
   * Selects the branch inside each method; LazyProvider's EMPTY_PROVIDER uses kind 0.
   */
  public final int kind;

  public MultiRoleHandler(int kind) {
    this.kind = kind;
  }

  private final void ignoreProvider(Provider provider) {}

  /**
   * Ignores the task and returns a fixed integer depending only on kind.
   */
  @Override
  public Object then(tasks.Task task) {
    switch (kind) {
      case 24:
        return 403;
      default:
        return -1;
    }
  }

  /**
   * Kind 15 renders the report to a string and returns its UTF-8 bytes. Every other kind encodes
   * the request into an in-memory byte stream.
   */
  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 15:
        O0_2 report = (O0_2) input;
        P2.a_2.b.getClass();
        return M2.a_2.a.n(report).getBytes(Charset.forName("UTF-8"));
      default:
        k3.e request = (k3.e) input;
        D0.c_2 encoder = j3.n_2.a;
        // The stream grows as needed, so its bytes form the return value without a size being
        // known in advance.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
          encoder.k(request, output);
        } catch (IOException ioException) {
          // an encoding failure leaves whatever was written so far
        }
        return output.toByteArray();
    }
  }

  @Override
  public void accept(Object result) {
    switch (kind) {
      case 20:
        Log.d("offlineOptions", "Options fetched: " + ((DbOptions) result).toString());
        return;
      default:
        Log.d("dbDetails", "Advert fetched: " + ((AdvertDetails) result).toString());
        return;
    }
  }

  @Override
  public void onFailure(Exception exception) {}

  /**
   * Kind 0 ignores the provider, which is what lets EMPTY_PROVIDER serve as the start of a handler
   * chain.
   */
  @Override
  public void handle(Provider provider) {
    switch (kind) {
      case 0:
        return;
      default:
        provider.get().getClass();
        throw new ClassCastException();
    }
  }

  /**
   * Kinds 1 to 4, 16 to 18 and 22 return fixed executors or registrar-built objects. Any other
   * kind builds an l3.b_2 from all unqualified l3.a_2 components.
   */
  @Override
  public Object create(ComponentContainer registrar) {
    switch (kind) {
      case 1:
        return ExecutorsRegistrar.a_3.get();
      case 2:
        return ExecutorsRegistrar.c.get();
      case 3:
        return ExecutorsRegistrar.b.get();
      case 4:
        return com.google.firebase.concurrent.DirectExecutor.INSTANCE;
      case 16:
        return TransportRegistrar.c(registrar);
      case 17:
        return TransportRegistrar.b(registrar);
      case 18:
        return TransportRegistrar.a(registrar);
      case 22:
        return FirebaseInstallationsRegistrar.a(registrar);
      default:
        Set components = registrar.setOf(Qualified.unqualified(l3.a_2.class));
        l3.c_2 instance = l3.c_2.p;
        // Checked once without the lock and again inside it, so concurrent first calls create only
        // one instance.
        if (instance == null) {
          synchronized (l3.c_2.class) {
            instance = l3.c_2.p;
            if (instance == null) {
              instance = new l3.c_2(0);
              l3.c_2.p = instance;
            }
          }
        }
        return new l3.b_2(components, instance);
    }
  }

  @Override
  public void f(Exception exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }

  /**
   * Gives the drawer the new insets and decides whether it draws the status-bar background.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    DrawerLayout drawer = (DrawerLayout) view;
    WindowInsetsCompat.Impl insetsImpl = insets.impl;
    boolean inTopInset = insetsImpl.getSystemWindowInsets().top > 0;
    drawer.lastInsets = insets;
    drawer.drawStatusBarBackground = inTopInset;
    // The view is marked as not drawing only when there is no top inset and no background, so
    // there is nothing for onDraw to paint.
    drawer.setWillNotDraw(!inTopInset && drawer.getBackground() == null);
    drawer.requestLayout();
    // Returns the insets with system window insets consumed, so they are not passed on unchanged.
    return insetsImpl.consumeSystemWindowInsets();
  }

}
