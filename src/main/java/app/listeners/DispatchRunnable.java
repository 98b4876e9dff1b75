/*
 * Packs one of several unrelated deferred actions into a single Runnable. The constructor stores
 * an action code, a target and an argument, and run() switches on the code, casts target and
 * argument to the types that branch expects, and does the work. Codes 0 to 10 each select their
 * own case, and any other code reaches the default, which reports a scheduler job as finished.
 * Each branch casts without checking, so the caller must pair the code with objects of the
 * matching types or run() throws ClassCastException.
 */
package app.listeners;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;

import app.dialogs.DialogUtils;
import com.welrorex.selnefen.activities.SelectLanguage;
import com.welrorex.selnefen.activities.SplashScreen;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.db.AdvertDaoImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable
{

    /**
     * Selects the branch in run(); values outside 0 to 10 reach the default branch.
     */
    public final int action;
    /**
     * Target and argument are plain Objects so one class can serve every branch; run() casts both
     * per action, so they must match the action code.
     */
    public final Object target;
    public final Object argument;


    public DispatchRunnable(
        Object target, int action, Object argument)
    {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
            case 0:
            {
                SplashScreen splash = (SplashScreen) target;
                // The default "" makes a missing "token" preference count as empty, which sends
                // the user to language selection; any non-empty stored token opens Tenders
                // instead.
                if(((SharedPreferences) argument)
                    .getString("token", "")
                    .isEmpty())
                {
                    DialogUtils.openScreen(splash, SelectLanguage.class);
                } else
                {
                    DialogUtils.openScreen(splash, Tenders.class);
                }
                break;
            }
            case 1:
            {
                OptionalProvider provider = (OptionalProvider) target;
                Provider value = (Provider) argument;
                // Throws once provider.delegate no longer equals EMPTY_PROVIDER, so a second call
                // fails.
                if (provider.delegate != OptionalProvider.EMPTY_PROVIDER)
                {
                    throw new IllegalStateException(
                        "provide() can be called only once.");
                }
                Deferred.DeferredHandler listener;
                // The handler and delegate are read and replaced together while the provider's
                // lock is held, and the handler is called only after the lock is released.
                synchronized (provider)
                {
                    listener = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                listener.handle(value);
                break;
            }
            case 2:
            {
                LazySet deferred = (LazySet) target;
                Provider value = (Provider) argument;
                // The null check and the add both run under the set's lock, so a change made under
                // that same lock cannot fall between them.
                synchronized (deferred)
                {
                    // While deferred.actualSet is null the value is queued in deferred.providers.
                    // After that it is resolved with get() and added to deferred.actualSet directly.
                    if (deferred.actualSet == null)
                    {
                        deferred.providers.add(value);
                    } else
                    {
                        deferred.actualSet.add(value.get());
                    }
                }
                break;
            }
            case 3:
            {
                com.google.firebase.concurrent.CustomThreadFactory worker =
                        (com.google.firebase.concurrent.CustomThreadFactory) target;
                // The current thread takes the worker's priority and, if one is set, its
                // StrictMode thread policy before the wrapped task runs, so the task runs under
                // those settings.
                android.os.Process.setThreadPriority(worker.priority);
                StrictMode.ThreadPolicy policy = worker.policy;
                if (policy != null)
                {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                break;
            }
            case 4:
            {
                Callable callable = (Callable) target;
                // The future comes from field o of the argument; the callable's result or its
                // exception completes it.
                s.SettableFuture tasks = (
                    (l3.c_2) argument).o;
                // An exception from the callable goes to tasks.setException and is not rethrown.
                try
                {
                    tasks.set(callable.call());
                } catch(Exception e)
                {
                    tasks.setException(e);
                }
                break;
            }
            case 5:
            {
                ((E.b_2) target).h((Typeface) argument);
                break;
            }
            case 6:
            {
                ((I2.o_2) target).c(
                    (String) argument,
                    false
                );
                break;
            }
            case 7:
            {
                P2.c_2 initializer = (P2.c_2) target;
                initializer.getClass();
                // Any Exception from the upload is swallowed so the latch below is still counted
                // down, and a thread waiting on it is released whether the upload finished or
                // threw.
                try
                {
                    AdvertDaoImpl advertDao = (AdvertDaoImpl) initializer.h;
                    Priority priority = Priority.HIGHEST;
                    // The context stored in the DAO's database field is copied with HIGHEST
                    // priority, and the copy is passed to the uploader with a second argument of
                    // 1.
                    TransportContext filter = ((TransportContext) advertDao.database)
                        .withPriority(priority);
                    TransportRuntime.getInstance().uploader.upload(filter, 1);
                } catch (Exception ignored) {}
                ((CountDownLatch) argument).countDown();
                break;
            }
            case 8:
            {
                ui.ActivityContext activity = (ui.ActivityContext) target;
                androidx.activity.A_2 owner = (androidx.activity.A_2) argument;
                int code = androidx.activity.n_2.E;
                // Builds a registration from the owner and the activity and adds it as a
                // context-available listener on the activity's helper.
                androidx.activity.h registration =
                    new androidx.activity.h(owner, activity);
                activity.contextAwareHelper.addOnContextAvailableListener(registration);
                break;
            }
            case 9:
            {
                Runnable runnable = (Runnable) argument;
                g.n_2 guard = (g.n_2) target;
                guard.getClass();
                // The finally block makes guard.a() run after the runnable even when the runnable
                // throws.
                try
                {
                    runnable.run();
                } finally
                {
                    guard.a();
                }
                break;
            }
            case 10:
            {
                tasks.TaskCompletionSource callback = (tasks.TaskCompletionSource) argument;
                j3.l_2 supplier = (j3.l_2) target;
                // An exception from the supplier or the callback goes to
                // callback.future.setException and is not thrown.
                try
                {
                    callback.setResult(supplier.a());
                } catch(Exception e)
                {
                    callback.future.setException(e);
                }
                break;
            }
            // Any code other than 0 to 10 ends here; passing false to jobFinished means the job is
            // not asked to be rescheduled.
            default:
            {
                ((JobInfoSchedulerService) target)
                    .jobFinished((JobParameters) argument, false);
            }
        }
    }

}
