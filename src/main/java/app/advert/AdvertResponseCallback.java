/*
 * Handles the server's reply to selecting or deselecting one advert. On success it shows the
 * flipped state, either on the details screen matching advertType or on a list row. It then looks
 * up the advert number in the local database on the IO scheduler and hands the result to an
 * AdvertChoiceHandler on the main thread. A 401 starts a token refresh, and any other status shows
 * an error dialog and logs the error body.
 */
package app.advert;

import app.tenders.list.TenderViewHolder;
import app.tenders.list.AdvertListAdapter;

import schedulers.AndroidSchedulers;
import schedulers.Scheduler;

import completable.Completable;

import single.ObserverWrapper;
import single.ObserveOnObserver;

import workers.Schedulers;

import calls.Call;
import calls.Callback;
import calls.Response;

import O1.ResultCallback;

import android.content.Context;
import android.util.Log;

import com.welrorex.selnefen.activities.AuctionDetails;
import com.welrorex.selnefen.activities.QualificationDetails;
import com.welrorex.selnefen.activities.TenderDetails;
import com.welrorex.selnefen.db.AppDatabase;
import com.welrorex.selnefen.db.AdvertChoiceHandler;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.utils.ResourceUtil;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;

import F1.DialogUtils;

import net.ResponseBody;

public final class AdvertResponseCallback implements Callback {

    /**
     * Picks the success path: true updates the details screen's static state chosen by advertType,
     * false updates viewHolder as a list row.
     */
    public final boolean detailsView;
    public final String advertType;
    /**
     * The state before the request. The screen shows its negation, while AdvertChoiceHandler
     * receives it unchanged.
     */
    public final boolean selected;
    public final TenderViewHolder viewHolder;
    public final String advertNumber;
    public final Context context;

    public AdvertResponseCallback(boolean detailsView, String advertType, boolean selected, TenderViewHolder viewHolder, String advertNumber, Context context) {
        this.detailsView = detailsView;
        this.advertType = advertType;
        this.selected = selected;
        this.viewHolder = viewHolder;
        this.advertNumber = advertNumber;
        this.context = context;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        net.Response rawResponse = response.rawResponse;
        Log.d("selectAdvert", "ResponseCode: " + rawResponse.code);
        Context context = this.context;
        if (rawResponse.isSuccessful()) {
            if (this.detailsView) {
                // Any advertType other than these three leaves every details screen untouched, but
                // the database step below still runs.
                switch (this.advertType) {
                    case "tenders": {
                        // For example, selected true gives status false, which goes to both the
                        // indicator and the static flag.
                        boolean status = !this.selected;
                        TenderDetails.setStatusIndicator(status);
                        TenderDetails.statusFlag = status;
                        break;
                    }
                    case "auctions": {
                        boolean status = !this.selected;
                        AuctionDetails.updateStatus(status);
                        AuctionDetails.isHighlighted = status;
                        break;
                    }
                    case "qualifications": {
                        boolean status = !this.selected;
                        QualificationDetails.updateStatusBadge(status);
                        QualificationDetails.statusFlag = status;
                        break;
                    }
                    default:
                        break;
                }
            } else {
                TenderViewHolder holder = this.viewHolder;
                AdvertListAdapter.bindHighlight(holder, !this.selected);
                // pinned is toggled from its own value, not set from selected.
                holder.pinned = !holder.pinned;
            }
            String advertNumber = this.advertNumber;
            Log.d("dbNumber", "advertNumber: " + advertNumber);
            DatabaseHolder databaseHolder = DatabaseHolder.getInstance(ResourceUtil.instance);
            ResultCallback resultCallback = new ResultCallback(14);
            // This only builds the query for the advert number; no work starts until the subscribe
            // call below.
            Completable completable = databaseHolder.database.advertDetailsDao().getByAdvertNumber(advertNumber).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            AdvertChoiceHandler choiceHandler = new AdvertChoiceHandler(databaseHolder, this.selected, resultCallback);
            ObserverWrapper observer = new ObserverWrapper(choiceHandler);
            // database work runs in the background, the result is delivered on the main thread
            try {
                // ObserveOnObserver moves the completion onto the main thread before
                // ObserverWrapper passes it to the choice handler.
                completable.subscribe(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } else if (rawResponse.code == 401) {
            AdvertActions.refreshToken(context);
        } else {
            DialogUtils.showError(context);
            ResponseBody errorBody = response.errorBody;
            if (errorBody != null) {
                try {
                    Log.d("selectAdvert", "err body: " + errorBody.string());
                } catch (IOException ignored) {
                    // the error body could not be read; nothing more to log
                }
            }
        }
        // Runs after success, 401 and other errors alike, so touch is always re-enabled once a
        // response arrives.
        AdvertActions.enableTouch(context);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Covers transport failures where no HTTP response arrived, so there is no status code or
        // error body to inspect.
        throwable.printStackTrace();
        Context context = this.context;
        DialogUtils.showError(context);
        // Re-enables touch on network failure too, matching onResponse.
        AdvertActions.enableTouch(context);
    }
}
