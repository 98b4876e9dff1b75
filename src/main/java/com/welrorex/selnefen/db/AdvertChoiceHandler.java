package com.welrorex.selnefen.db;

import C2.p_2;

import O1.ResultCallback;

import tasks.Task;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welrorex.selnefen.db.models.AdvertDetails;

import completable.CompletableFromAction;
import platform.ScheduledSource;
import schedulers.AndroidSchedulers;
import workers.Schedulers;

/**
 * The two constructors store different types in the same Object fields. then() needs the
 * Context/Intent form and accept() needs the DatabaseHolder/ResultCallback form. Using the wrong form fails on the
 * casts.
 */
public final class AdvertChoiceHandler implements io.reactivex.functions.Consumer, tasks.Continuation {
    public final Object context;
    public final boolean chosen;
    public final Object payload;

    public AdvertChoiceHandler(Context context, Intent payload, boolean chosen) {
        this.context = context;
        this.payload = payload;
        this.chosen = chosen;
    }

    public AdvertChoiceHandler(DatabaseHolder holder, boolean chosen, ResultCallback payload) {
        this.context = holder;
        this.chosen = chosen;
        this.payload = payload;
    }

    // Only a result of 402 triggers the fallback call.
    @Override
    public Object then(Task result) {
        // getResult() must hold an Integer, or the cast fails before the 402 check.
        return ((Integer) result.getResult()).intValue() != 402
                ? result
                : j3.i.a((Context) this.context, (Intent) this.payload, this.chosen)
                        .continueWith(new executor.TaskExecutor(1), new p_2(24));
    }

    @Override
    public void accept(Object advert) {
        AdvertDetails advertDetails = (AdvertDetails) advert;
        DatabaseHolder holder = (DatabaseHolder) this.context;
        Log.d("dbNumber", "Get advert CHOSEN: " + advertDetails.toString());
        // isChosen is set to the negation of the constructor flag, not to the flag itself.
        advertDetails.setIsChosen(!this.chosen);
        // Action 1 takes the update path of AdvertDbTask. Mode 1 makes the callback log as an
        // update.
        AdvertDbTask task = new AdvertDbTask(holder, advertDetails, 1);
        new ScheduledSource(new CompletableFromAction(task), AndroidSchedulers.mainThread(), 0).subscribeOn(Schedulers.IO)
                .subscribe(new AdvertWriteCallback(holder, (ResultCallback) this.payload, advertDetails, 1));
    }
}
