package com.welrorex.selnefen.db;

import android.content.Context;

import app.selnefen.dispatch.DeferredAction;
import schedulers.AndroidSchedulers;
import single.ObserverWrapper;
import single.ObserveOnObserver;
import workers.Schedulers;

import android.util.Log;

import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.utils.ResourceUtil;

/**
 * Holds the app's one database, built on first use. The second constructor makes an observer of
 * an options save that only logs how it ended.
 */
public final class DatabaseHolder implements io.reactivex.CompletableObserver {

    private static DatabaseHolder instance;

    public final AppDatabase database;
    public final ResourceUtil context;
    private final DbOptions options;

    private DatabaseHolder(ResourceUtil context) {
        // Built the way a database builder does it: query executor, then the open helper from the
        // configuration. The file itself is opened on first use, off the main thread.
        AppDatabase_Impl appDatabase = new AppDatabase_Impl();
        appDatabase.queryExecutor = new executor.TaskExecutor(0);
        appDatabase.internalOpenHelper = appDatabase.createOpenHelper(new database.DatabaseConfiguration(context));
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

    // The options saved under type + procurement type (e.g. "tendermaterials") are read off the
    // main thread and shown on it by DeferredAction's default case.
    public void loadOptions(Context context, String type, String procurementType) {
        database.advertDetailsDao().getOptions(type + procurementType).subscribeOn(Schedulers.IO)
                .subscribe(new ObserveOnObserver(new ObserverWrapper(new DeferredAction(type, 0, context)), AndroidSchedulers.mainThread()));
    }

    public void loadOfflineOptions(Context context, String type, String procurementType) {
        loadOptions(context, type, procurementType);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
        Log.d("dbOptions", "options saved: " + options);
    }

    @Override
    public void onError(Throwable error) {
        Log.d("dbOptions", "options save error: " + error);
    }
}
