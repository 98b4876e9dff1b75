/*
 * Callback for an advert details request. Touch is enabled first; a successful answer with a body
 * is handed to the screen that asked, then written to the database on the IO scheduler. A 401 asks
 * for a new token, and other codes or failures show an error dialog. showDetails picks the screen
 * from the context's class and publishes the details through that screen's static field before
 * calling populateDetails.
 */
package holders;

import android.content.Context;
import android.util.Log;

import app.advert.AdvertActions;
import app.dialogs.DialogUtils;

import com.welrorex.selnefen.activities.AuctionDetails;
import com.welrorex.selnefen.activities.QualificationDetails;
import com.welrorex.selnefen.activities.TenderDetails;
import com.welrorex.selnefen.db.AdvertDbTask;
import com.welrorex.selnefen.db.AdvertWriteCallback;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.models.AdvertDetailsResponse.AdvertDetailsResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import calls.Response;
import calls.Call;
import completable.CompletableFromAction;
import platform.ScheduledSource;
import schedulers.AndroidSchedulers;
import workers.Schedulers;

/**
 * Type 3 answers an advert's details: the details screen that asked shows them, and the advert is
 * kept in table advertDetails for offline use.
 */
public final class InstanceHolder implements calls.Callback {
    public final int type;
    public final Context context;

    public InstanceHolder(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    // Hands the details to the screen that asked for them and fills it.
    public static void showDetails(Context context, AdvertDetailsResponse details) {
        // A context that is neither TenderDetails nor QualificationDetails is treated as
        // AuctionDetails; any other activity sets the auction field and then throws
        // ClassCastException.
        if (context instanceof TenderDetails) {
            // populateDetails reads this static field, so it is set before the call.
            TenderDetails.advertResponse = details;
            ((TenderDetails) context).populateDetails();
        } else if (context instanceof QualificationDetails) {
            QualificationDetails.advertDetails = details;
            ((QualificationDetails) context).populateDetails();
        } else {
            AuctionDetails.advertDetails = details;
            ((AuctionDetails) context).populateDetails();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        AdvertActions.enableTouch(context);
        if (response.rawResponse.isSuccessful() && response.body != null) {
            AdvertDetailsResponse details = (AdvertDetailsResponse) response.body;
            // The screen is filled before the write starts, so showing the details does not wait
            // on storage.
            showDetails(context, details);
            AdvertDetails row = details.getResults().toAdvertDetails();
            // getInstance builds the one database from ResourceUtil.instance on first use and
            // returns the same holder afterwards.
            DatabaseHolder holder = DatabaseHolder.getInstance(ResourceUtil.instance);
            // The insert runs as a completable action from AdvertDbTask, given the main-thread
            // scheduler and subscribed on Schedulers.IO; AdvertWriteCallback gets its end with the
            // same holder and row.
            new ScheduledSource(new CompletableFromAction(new AdvertDbTask(holder, row, 0)), AndroidSchedulers.mainThread(), 0)
                    .subscribeOn(Schedulers.IO).subscribe(new AdvertWriteCallback(holder, null, row, 0));
        } else if (response.rawResponse.code == 401) {
            AdvertActions.refreshToken(context);
        } else {
            Log.d("advertDetails", "Code: " + response.rawResponse.code);
            DialogUtils.showError(context);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        error.printStackTrace();
        AdvertActions.enableTouch(context);
        DialogUtils.showError(context);
    }
}
