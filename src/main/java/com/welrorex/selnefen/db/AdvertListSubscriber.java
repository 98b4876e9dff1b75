package com.welrorex.selnefen.db;

import app.tenders.list.AdvertListAdapter;
import app.util.AppUtils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;
import com.welrorex.selnefen.models.AdvertListResponse.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tenders or qualifications read from table advertDetails on the Tenders screen. Mode 1 is
 * the chosen list, with the deadline timers on; mode 0 is every stored advert of the type. Online,
 * rows that reach the screen after the server's answer leave that answer in place.
 */
public final class AdvertListSubscriber implements io.reactivex.functions.Consumer {
    public final String advertType;
    public final String procurementType;
    public final Context context;
    public final RecyclerView recyclerView;
    public final int mode;
    // The list's adapter when the read began; online, one set since then (the server's answer) stays.
    public final RecyclerView.Adapter shownBefore;

    public AdvertListSubscriber(String advertType, String procurementType, Context context, RecyclerView recyclerView, int mode) {
        this.advertType = advertType;
        this.procurementType = procurementType;
        this.context = context;
        this.recyclerView = recyclerView;
        this.mode = mode;
        this.shownBefore = recyclerView.getAdapter();
    }

    @Override
    public final void accept(Object rows) {
        List adverts = (List) rows;
        ArrayList<Result> results = new ArrayList<>();
        for (Object advert : adverts) {
            results.add(((AdvertDetails) advert).toResult());
        }
        Log.d("dbDebug", advertType + " " + procurementType + " rows: " + results.size());
        if (AppUtils.isNetworkAvailable(context) && recyclerView.getAdapter() != shownBefore) {
            return;
        }
        AdvertListResponse response = new AdvertListResponse(results);
        AdvertListAdapter adapter = advertType.equals("tender") ? new AdvertListAdapter(context, response)
                : new AdvertListAdapter(context, response, 0);
        adapter.timerEnabled = mode == 1;
        recyclerView.setAdapter(adapter);
        Tenders tenders = (Tenders) context;
        tenders.hideProgress();
        tenders.showList();
        if (results.isEmpty()) {
            tenders.showEmptyStateFor(Tenders.activityType, tenders.procurementType);
        }
    }
}
