package com.welrorex.selnefen.db;

import runtime.EmptyList;
import runtime.EmptyMap;
import runtime.EmptySet;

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
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();
    public final LinkedHashMap entryMap;

    public AppDatabase() {
        // Only the null check of this map is kept; the map itself is not stored.
        runtime.NullChecks.checkNotNullExpressionValue(Collections.synchronizedMap(new LinkedHashMap()), "synchronizedMap(mutableMapOf())");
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
        runtime.NullChecks.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return EmptyList.INSTANCE;
    }

    public final database.SupportSQLiteOpenHelper getOpenHelper() {
        database.SupportSQLiteOpenHelper helper = this.internalOpenHelper;
        if (helper != null) {
            return helper;
        }
        // With no helper assigned this never returns normally; if it returns, throw null raises a
        // NullPointerException.
        runtime.NullChecks.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return EmptyMap.INSTANCE;
    }

    public final void endTransaction() {
        getOpenHelper().getWritableSupportDatabase().endTransaction();
        if (!getOpenHelper().getWritableSupportDatabase().inTransaction()) {
            database.InvalidationTracker invalidationTracker = this.invalidationTracker;
            // Only the caller that flips pendingRefresh from false to true queues refreshRunnable, so
            // concurrent calls submit it once until pendingRefresh is reset.
            if (invalidationTracker.pendingRefresh.compareAndSet(false, true)) {
                executor.TaskExecutor executor = invalidationTracker.database.queryExecutor;
                // A missing executor fails loudly instead of silently skipping the queued work.
                if (executor == null) {
                    runtime.NullChecks.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
                executor.execute(invalidationTracker.refreshRunnable);
            }
        }
    }

    public final Cursor query(database.SupportSQLiteQuery query) {
        runtime.NullChecks.checkNotNullParameter(query, "query");
        // Both thread checks run before getOpenHelper, so a rejected call never reaches the
        // database.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableSupportDatabase().query(query);
    }
}
