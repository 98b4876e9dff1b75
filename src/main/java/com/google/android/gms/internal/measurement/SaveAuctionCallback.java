package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.advert.AdvertsListCallback;

import com.welrorex.selnefen.models.OptionsBody;

// Answer to saving the auction options (type 2): see AdvertsListCallback.
public final class SaveAuctionCallback extends AdvertsListCallback {

    public SaveAuctionCallback(Context context, int type, OptionsBody body) {
        super(context, null, body, type);
    }
}
