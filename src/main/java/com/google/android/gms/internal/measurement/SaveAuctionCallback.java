package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.advert.AdvertActions;
import app.dialogs.DialogUtils;

import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.models.OptionsBody;

import M4.S_2;
import M4.d_2;

/**
 * Answer to saving the auction options: the saved options are kept in table options, under the
 * key "auction", for offline use.
 */
public final class SaveAuctionCallback implements M4.g_2 {
    public final Context context;
    public final int type;
    public final OptionsBody body;

    public SaveAuctionCallback(Context context, int type, OptionsBody body) {
        this.context = context;
        this.type = type;
        this.body = body;
    }

    @Override
    public void d(d_2 call, S_2 response) {
        if (response.a.d()) {
            AdvertActions.saveDbOptions(new DbOptions("auction", body));
        } else if (response.a.q == 401) {
            AdvertActions.refreshToken(context);
        } else {
            DialogUtils.showError(context);
        }
        AdvertActions.clearKeepScreenOn(context);
    }

    @Override
    public void s(d_2 call, Throwable error) {
        error.printStackTrace();
        DialogUtils.showError(context);
        AdvertActions.clearKeepScreenOn(context);
    }
}
