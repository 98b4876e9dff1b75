/*
 * Runnable that calls owner.a() for type 0 or 1 and refreshes the installation for any other type.
 * The refresh reads the persisted entry under FirebaseInstallations.lockGenerationFid, registers
 * or refreshes it with the server outside that lock, and writes the result back under the lock
 * again. It then caches the FID and tells the owner whether it succeeded or failed.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class TokenTask implements Runnable {
  public final int type;
  public final FirebaseInstallations owner;

  public TokenTask(FirebaseInstallations owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        this.owner.a();
        return;
      case 1:
        this.owner.a();
        return;
      default:
        {
          FirebaseInstallations owner = this.owner;
          Object lock = FirebaseInstallations.lockGenerationFid;
          e3.a_2 entry;
          synchronized (lock) {
            com.google.firebase.FirebaseApp app = owner.firebaseApp;
            app.checkNotDeleted();
            // M() runs on this object in finally, even when the read throws; a null return is
            // skipped.
            U0.b_2 processLock = U0.b_2.d(app.applicationContext);
            try {
              entry = owner.persistedInstallation.readPersistedInstallationEntryValue();
            } finally {
              if (processLock != null) {
                processLock.M();
              }
            }
          }
          e3.a_2 updated;
          try {
            int status = entry.b;
            // statuses 3 and 5 are registered anew, the others only refresh an expired token
            if (status != 5 && status != 3) {
              if (!owner.utils.isAuthTokenExpired(entry)) {
                // A token that has not expired ends the task here: nothing is written and no
                // listener or trigger runs.
                return;
              }
              updated = owner.fetchAuthTokenFromServer(entry);
            } else {
              updated = owner.registerFidWithServer(entry);
            }
          } catch (FirebaseInstallationsException e) {
            // A server failure is reported and nothing is persisted.
            owner.triggerOnException(e);
            return;
          }
          // The lock was not held during the server call, so this write replaces whatever entry is
          // stored by then.
          synchronized (lock) {
            com.google.firebase.FirebaseApp app = owner.firebaseApp;
            app.checkNotDeleted();
            U0.b_2 processLock = U0.b_2.d(app.applicationContext);
            try {
              owner.persistedInstallation.insertOrUpdatePersistedInstallationEntry(updated);
            } finally {
              if (processLock != null) {
                processLock.M();
              }
            }
          }
          synchronized (owner) {
            if (owner.fidListeners.size() != 0 && !TextUtils.equals(entry.a, updated.a)) {
              Iterator iterator = owner.fidListeners.iterator();
              if (iterator.hasNext()) {
                if (iterator.next() == null) {
                  throw null;
                }
                throw new ClassCastException();
              }
            }
          }
          // Only status 4 updates cachedFid; the write happens under the owner's monitor, as the
          // listener check above does.
          if (updated.b == 4) {
            String fid = updated.a;
            synchronized (owner) {
              owner.cachedFid = fid;
            }
          }
          // For example, status 4 reaches triggerOnStateReached, status 1 or 2 produces the
          // IOException below, and status 5 reports a FirebaseInstallationsException.
          int status = updated.b;
          if (status == 5) {
            owner.triggerOnException(new FirebaseInstallationsException());
          } else if (status != 2 && status != 1) {
            owner.triggerOnStateReached(updated);
          } else {
            owner.triggerOnException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
          }
          return;
        }
    }
  }
}
