package com.welrorex.selnefen.db;

import android.util.Log;

import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.utils.ResourceUtil;

/**
 * Holds the app's one database, built on first use. The second constructor makes an observer of
 * an options save that only logs how it ended.
 */
public final class DatabaseHolder implements A3.a_2 {

    private static DatabaseHolder instance;

    public final AppDatabase database;
    public final ResourceUtil context;
    private final DbOptions options;

    private DatabaseHolder(ResourceUtil context) {
        // Built the way a database builder does it: query executor, then the open helper from the
        // configuration. The file itself is opened on first use, off the main thread.
        AppDatabase_Impl appDatabase = new AppDatabase_Impl();
        appDatabase.queryExecutor = new m.a_2(0);
        appDatabase.internalOpenHelper = appDatabase.createOpenHelper(new A4.h(context));
        this.database = appDatabase;
        this.context = context;
        this.options = null;
    }

    public DatabaseHolder(DatabaseHolder holder, DbOptions options) {
        this.database = holder.database;
        this.context = holder.context;
        this.options = options;
    }

    public static synchronized DatabaseHolder getInstance(ResourceUtil context) {
        if (instance == null) {
            instance = new DatabaseHolder(context);
        }
        return instance;
    }

    @Override
    public void a(C3.b_2 disposable) {
    }

    @Override
    public void b() {
        Log.d("dbOptions", "options saved: " + options);
    }

    @Override
    public void onError(Throwable th) {
        Log.d("dbOptions", "options save error: " + th);
    }
}
