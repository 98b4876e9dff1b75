/*
 * Handles the reply to a network call in one of four modes chosen by type. A successful reply
 * either fills the RecyclerView and switches the Auctions screen to its results, or stores the
 * request body as a DbOptions entry under a key built from the mode. A 401 reply asks for a token
 * refresh. Any other error reply, and any transport failure, shows the network error dialog. Touch
 * is enabled again at the end of every path.
 */
package app.advert;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.tenders.list.AdvertListAdapter;
import app.ui.DialogUtils;

import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;
import com.welrorex.selnefen.models.OptionsBody;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;

import calls.Response;
import calls.Call;

/**
 * Types 0, 1 and 2 answer the saving of tender, qualification and auction options: the saved
 * options are kept in table options for offline use. Type 3 answers an auction search and shows
 * its rows.
 */
public class AdvertsListCallback implements calls.Callback {
    public final Context context;
    public final int type;
    public Boolean chosen;
    public RecyclerView list;
    public Object options;
    public OptionsBody body;

    /**
     * Constructor for search mode (type 3). It sets list and chosen, and leaves options and body
     * null.
     */
    public AdvertsListCallback(Context context, Boolean chosen, RecyclerView list, int type) {
        this.context = context;
        this.chosen = chosen;
        this.list = list;
        this.type = type;
    }

    /**
     * Constructor for the saving modes. options must be an OptionsTenders for type 0 and an
     * OptionsQualifications for type 1, to match the casts in onResponse. Type 2 does not read it.
     */
    public AdvertsListCallback(Context context, Object options, OptionsBody body, int type) {
        this.context = context;
        this.options = options;
        this.body = body;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.rawResponse.isSuccessful()) {
            if (type == 3) {
                AdvertListResponse adverts = (AdvertListResponse) response.body;
                // chosen is only logged here and is not otherwise used.
                Log.d("advertList", "auctions: " + adverts.getResults().size() + " chosen: " + chosen);
                list.setAdapter(new AdvertListAdapter(context, adverts, null));
                // This cast holds only if the callback was built with an Auctions activity as its
                // context.
                Auctions auctions = (Auctions) context;
                auctions.showResults();
                // showEmptyState runs between showResults and showList only when the result has no
                // rows.
                if (adverts.getResults().isEmpty()) {
                    auctions.showEmptyState();
                }
                auctions.showList();
            } else if (type == 2) {
                // Auction options are stored under the fixed key "auction", whatever options
                // holds.
                AdvertActions.saveDbOptions(new DbOptions("auction", body));
            } else {
                // The key is the advert type followed by the procurement type, e.g. "tendermaterials".
                String procurementType = type == 0 ? ((OptionsTenders) options).getProcurementType()
                        : ((OptionsQualifications) options).getProcurementType();
                // For example, type 1 with procurement type "Services" gives the key
                // "qualificationservices". toLowerCase uses the default locale.
                String key = (type == 0 ? "tender" : "qualification") + procurementType.toLowerCase();
                AdvertActions.saveDbOptions(new DbOptions(key, body));
            }
        } else if (response.rawResponse.code == 401) {
            // A 401 triggers only a token refresh, with no error dialog.
            AdvertActions.refreshToken(context);
        } else {
            DialogUtils.showError(context);
        }
        // This is outside the branches, so touch is enabled again after success, 401 and other
        // errors alike.
        AdvertActions.enableTouch(context);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // A transport failure gets the same dialog as a non-401 error reply.
        error.printStackTrace();
        DialogUtils.showError(context);
        AdvertActions.enableTouch(context);
    }
}
