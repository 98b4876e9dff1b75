/*
 * Handles the answer to an advert list request from the Tenders screen, whose context it casts to
 * Tenders. A successful answer with a body becomes a list adapter, the progress gives way to the
 * list, and the empty state is added when there are no results. A 401 asks for a new token; other
 * codes and transport failures hide the progress and show an error dialog. Touch is enabled again
 * after each outcome is handled.
 */
package callbacks;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.advert.AdvertActions;
import app.tenders.list.AdvertListAdapter;
import app.ui.DialogUtils;

import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;

import calls.Response;
import calls.Call;

/**
 * Answer to a tender (type 3) or qualification (type 4) search: shows the rows in the list, the
 * empty state when there are none, and asks for a new token on 401.
 */
public final class FilteredAdvertsCallback implements calls.Callback {
    public final Context context;
    /**
     * Only written to the debug log here.
     */
    public final Boolean chosen;
    public final RecyclerView list;
    public final Object filters;
    public final int type;

    public FilteredAdvertsCallback(Context context, Boolean chosen, RecyclerView list, Object filters, int type) {
        this.context = context;
        this.chosen = chosen;
        this.list = list;
        this.filters = filters;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The context must be a Tenders activity, or this cast throws ClassCastException before
        // the answer is looked at.
        Tenders tenders = (Tenders) context;
        if (response.rawResponse.isSuccessful() && response.body != null) {
            AdvertListResponse adverts = (AdvertListResponse) response.body;
            Log.d("advertList", "count: " + adverts.getResults().size() + " chosen: " + chosen);
            // Type 3 takes the two-argument adapter; any other type, such as 4, takes the
            // three-argument one with 0.
            AdvertListAdapter adapter = type == 3 ? new AdvertListAdapter(context, adverts) : new AdvertListAdapter(context, adverts, 0);
            list.setAdapter(adapter);
            tenders.hideProgress();
            tenders.showList();
            if (adverts.getResults().isEmpty()) {
                // The list is shown first, so on an empty result the empty state is set on top of
                // an already visible list.
                tenders.showEmptyStateFor(Tenders.activityType, tenders.procurementType);
            }
        } else if (response.rawResponse.code == 401) {
            // On 401 the progress is left as it is and no dialog is shown; what follows depends on
            // AdvertActions.refreshToken.
            AdvertActions.refreshToken(context);
        } else {
            tenders.hideProgress();
            DialogUtils.showError(context);
        }
        // Placed after all three branches, so touch returns whatever the answer was.
        AdvertActions.enableTouch(context);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        error.printStackTrace();
        ((Tenders) context).hideProgress();
        DialogUtils.showError(context);
        AdvertActions.enableTouch(context);
    }
}
