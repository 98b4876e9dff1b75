/*
 * Supplies the concrete database: a shared DAO created on first use, an invalidation tracker over
 * the advertDetails, options and selectionLists tables, and an open helper for the database file
 * named selnefen-database. No auto-migrations or required auto-migration specs are declared, and
 * the DAO class is registered with an empty list of type converters.
 */
package com.welrorex.selnefen.db;

import O1.g0_2;

import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AdvertDaoImpl advertDetailsDaoInstance;

    @Override
    public final AdvertDaoImpl advertDetailsDao() {
        AdvertDaoImpl advertDaoImpl;
        // Double-checked locking: the volatile field is read without the lock first, and the
        // second check under the lock stops two threads that both saw null from creating two DAOs.
        if (advertDetailsDaoInstance != null) {
            return advertDetailsDaoInstance;
        }
        synchronized (this) {
            if (this.advertDetailsDaoInstance == null) {
                advertDetailsDaoInstance = new AdvertDaoImpl(this);
            }
            advertDaoImpl = this.advertDetailsDaoInstance;
        }
        return advertDaoImpl;
    }

    @Override
    public final database.InvalidationTracker createInvalidationTracker() {
        return new database.InvalidationTracker(this, new HashMap(0), new HashMap(0), "advertDetails", "options", "selectionLists");
    }

    @Override
    public final database.SupportSQLiteOpenHelper createOpenHelper(database.DatabaseConfiguration configuration) {
        database.RoomOpenHelper callback = new database.RoomOpenHelper(configuration, new g0_2(23, this));
        // Throws ClassCastException if configuration.context is not a ResourceUtil.
        ResourceUtil context = (ResourceUtil) configuration.context;
        runtime.NullChecks.checkNotNullParameter(context, "context");
        return new database.FrameworkSQLiteOpenHelper(context, "selnefen-database", callback);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Each call returns a new empty list or set, so a caller may modify the result without
        // affecting later calls.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map typeConvertersMap = new HashMap();
        typeConvertersMap.put(AdvertDaoImpl.class, Collections.emptyList());
        return typeConvertersMap;
    }
}
