package com.welrorex.selnefen.db;

import P3.s_2;
import P3.t_2;
import P3.u_2;

import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base for the app's database: subclasses supply the open helper, the invalidation tracker and the
 * DAO.
 */
public abstract class AppDatabase {

    public ArrayList callbacks;
    public executor.TaskExecutor queryExecutor;
    public volatile database.SupportSQLiteDatabase database;
    public database.SupportSQLiteOpenHelper internalOpenHelper;
    /**
     * This runs inside this constructor, before any subclass field is assigned, so
     * createInvalidationTracker must not read subclass state.
     */
    public final database.InvalidationTracker invalidationTracker = createInvalidationTracker();
    // The transaction callers' name for the tracker.
    public final database.InvalidationTracker d = invalidationTracker;
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();
    public final LinkedHashMap entryMap;

    public AppDatabase() {
        // Only the null check of this map is kept; the map itself is not stored.
        b4.g_2.d(Collections.synchronizedMap(new LinkedHashMap()), "synchronizedMap(mutableMapOf())");
        this.entryMap = new LinkedHashMap();
    }

    /**
     * Peels wrapping database.DelegatingOpenHelper layers through getDelegate() until a helper that is an instance of klass turns
     * up; returns null when the chain ends without one.
     */
    public static Object unwrap(Class<?> klass, database.SupportSQLiteOpenHelper openHelper) {
        if (klass.isInstance(openHelper)) {
            return openHelper;
        }
        if (openHelper instanceof database.DelegatingOpenHelper) {
            return unwrap(klass, ((database.DelegatingOpenHelper) openHelper).getDelegate());
        }
        return null;
    }

    public abstract AdvertDaoImpl advertDetailsDao();

    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // The names the transaction callers use: b() and c() are the thread checks, g() the helper.
    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        assertNotSuspendingTransaction();
    }

    public final database.SupportSQLiteOpenHelper g() {
        return getOpenHelper();
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when getWritableSupportDatabase().inTransaction() is false and this thread still
        // holds a suspending transaction id.
        if (!getOpenHelper().getWritableSupportDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public abstract database.InvalidationTracker createInvalidationTracker();

    public abstract database.SupportSQLiteOpenHelper createOpenHelper(database.DatabaseConfiguration configuration);

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        b4.g_2.e(autoMigrationSpecs, "autoMigrationSpecs");
        return s_2.n;
    }

    public final database.SupportSQLiteOpenHelper getOpenHelper() {
        database.SupportSQLiteOpenHelper helper = this.internalOpenHelper;
        if (helper != null) {
            return helper;
        }
        // With no helper assigned this never returns normally; if i returns, throw null raises a
        // NullPointerException.
        b4.g_2.i("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return u_2.n;
    }

    public Map getRequiredTypeConverters() {
        return t_2.n;
    }

    // Ends the transaction (callers' name j).
    public final void j() {
        getOpenHelper().getWritableSupportDatabase().endTransaction();
        if (!getOpenHelper().getWritableSupportDatabase().inTransaction()) {
            database.InvalidationTracker invalidationTracker = this.invalidationTracker;
            // Only the caller that flips pendingRefresh from false to true queues refreshRunnable, so
            // concurrent clears submit it once until pendingRefresh is reset.
            if (invalidationTracker.pendingRefresh.compareAndSet(false, true)) {
                executor.TaskExecutor executor = invalidationTracker.database.queryExecutor;
                // A missing executor fails loudly instead of silently skipping the queued work.
                if (executor == null) {
                    b4.g_2.i("internalQueryExecutor");
                    throw null;
                }
                executor.execute(invalidationTracker.refreshRunnable);
            }
        }
    }

    public final Cursor query(database.SupportSQLiteQuery query) {
        b4.g_2.e(query, "query");
        // Both thread checks run before getOpenHelper, so a rejected call never reaches the
        // database.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableSupportDatabase().query(query);
    }
}
