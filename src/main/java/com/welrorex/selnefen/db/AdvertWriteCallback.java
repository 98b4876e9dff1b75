/*
 * The constructor stores only the holder, the advert and the mode. The read-back result is
 * delivered on the main thread to an ObserverWrapper around p_2(21). The two onComplete branches
 * differ only in their log line.
 */
package com.welrorex.selnefen.db;

import C2.p_2;

import O1.ResultCallback;

import android.util.Log;

import com.welrorex.selnefen.db.models.AdvertDetails;

import platform.ScheduledSource;
import schedulers.AndroidSchedulers;
import single.ObserverWrapper;
import workers.Schedulers;

/**
 * Completion callback for an advert write. Mode 0 logs as an insert and any other mode as an
 * update. On success, both modes read the advert again by its advert number on the IO
 * scheduler.
 */
public final class AdvertWriteCallback implements io.reactivex.CompletableObserver {

    public final int mode;
    public final DatabaseHolder owner;
    public final AdvertDetails details;

    public AdvertWriteCallback(DatabaseHolder holder, ResultCallback payload, AdvertDetails advertDetails, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.details = advertDetails;
    }

    /**
     * The Disposable is not kept, so this observer never cancels the write.
     */
    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: // insert
                Log.d("dbDetails", "db insert COMPLETED");
                String advertNumber = details.getAdvertNumber();
                ScheduledSource query = owner.database.advertDetailsDao().getByAdvertNumber(advertNumber).subscribeOn(Schedulers.IO);
                // The query is already set to subscribe on IO. Wrapping it in ScheduledSource with
                // the main-thread scheduler moves the result back to the main thread.
                new ScheduledSource(query, AndroidSchedulers.mainThread(), 0).subscribe(new ObserverWrapper(new p_2(21)));
                break;
            default: // update
                Log.d("dbNumber", "db update COMPLETED");
                String updatedAdvertNumber = details.getAdvertNumber();
                ScheduledSource updatedQuery = owner.database.advertDetailsDao().getByAdvertNumber(updatedAdvertNumber).subscribeOn(Schedulers.IO);
                new ScheduledSource(updatedQuery, AndroidSchedulers.mainThread(), 0).subscribe(new ObserverWrapper(new p_2(21)));
                break;
        }
    }

    /**
     * Neither branch logs the Throwable itself or passes it on. Only the mode's fixed message is
     * written.
     */
    @Override
    public final void onError(Throwable error) { switch (mode) {
        case 0:
            Log.d("dbDetails", "advert insert error");
            break;
        default:
            Log.d("dbNumber", "advert chosen error");
            break;
        }
    }
}
