package com.welrorex.selnefen.db;

import app.tenders.list.AdvertListAdapter;
import app.util.AppUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list of AdvertDetails to an AdvertListResponse and shows it. context must be an Auctions
 * instance, or the casts fail. Mode 0 turns the adapter timer on. Any other mode leaves it off and
 * may show the retry button on an empty result. Online, rows that reach the screen after the
 * server's answer leave that answer in place.
 */
public final class AdvertListConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final Context context;
    public final RecyclerView recyclerView;
    // The list's adapter when the read began; online, one set since then (the server's answer) stays.
    public final RecyclerView.Adapter shownBefore;

    public AdvertListConsumer(Context context, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.context = context;
        this.recyclerView = recyclerView;
        this.shownBefore = recyclerView.getAdapter();
    }

    @Override
    public final void accept(Object rows) {
        if (AppUtils.isNetworkAvailable(context) && recyclerView.getAdapter() != shownBefore) {
            return;
        }
        switch (mode) {
            case 0:
                // rows must be a List whose elements are AdvertDetails, or the casts in the loops
                // fail.
                List adverts = (List) rows;

                Log.d("dbDebug", "adverts size: " + adverts.size());
                for (int i = 0; i < adverts.size(); i++) {
                    Log.d("dbDebug", i + "CHOSEN auction: " + ((AdvertDetails) adverts.get(i)).toString());
                }
                // Each advert goes through toResult in list order, so the adapter shows the same
                // order as the query.
                ArrayList results = new ArrayList();
                for (int i = 0; i < adverts.size(); i++) {
                    results.add(((AdvertDetails) adverts.get(i)).toResult());
                }
                Log.d("dbDebug", "listAdverts: " + results);
                AdvertListResponse response = new AdvertListResponse(results);
                Log.d("dbDebug", "data: " + response);
                AdvertListAdapter adapter = new AdvertListAdapter(context, response, null);
                adapter.timerEnabled = true;
                recyclerView.setAdapter(adapter);
                ((Auctions) context).showResults();
                // An empty list still calls showResults before showEmptyState and showList after
                // it.
                if (response.getResults().size() == 0) {
                    ((Auctions) context).showEmptyState();
                }
                ((Auctions) context).showList();
                break;
            default:
                List auctions = (List) rows;
                ArrayList auctionResults;
                for (int i = 0; i < auctions.size(); i++) {
                    Log.d("dbDebug", i + " auctions: " + ((AdvertDetails) auctions.get(i)).toString());
                }
                auctionResults = new ArrayList();
                for (int i = 0; i < auctions.size(); i++) {
                    auctionResults.add(((AdvertDetails) auctions.get(i)).toResult());
                }
                Log.d("dbDebug", "listAdverts: " + auctionResults);
                AdvertListResponse auctionsResponse = new AdvertListResponse(auctionResults);
                Log.d("dbDebug", "data: " + auctionsResponse);
                AdvertListAdapter auctionsAdapter = new AdvertListAdapter(context, auctionsResponse, null);
                recyclerView.setAdapter(auctionsAdapter);
                ((Auctions) context).showResults();
                if (auctionsResponse.getResults().size() == 0) {
                    // The retry button is shown only when filters were not changed. After a filter
                    // change an empty result shows the empty state alone. This branch never hides
                    // the button.
                    if (!Auctions.filtersChanged)
                    {
                        ((Auctions) context).showEmptyState();
                        ((Auctions) context).retryButton.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ((Auctions) context).showEmptyState();
                    }
                }
                ((Auctions) context).showList();
                break;
        }
    }
}
