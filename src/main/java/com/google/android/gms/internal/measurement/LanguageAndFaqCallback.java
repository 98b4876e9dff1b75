/*
 * Serves two requests, told apart by type and by the constructor that built it: the first
 * constructor carries a Language, the second the RecyclerView for the FAQ. Touch is enabled before
 * the answer is examined. Unsuccessful codes are logged, with 401 asking for a new token and any
 * other code showing an error dialog.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.advert.AdvertActions;
import app.dialogs.DialogUtils;
import app.tenders.list.FaqAdapter;

import com.welrorex.selnefen.models.FaqResponse.FaqResponse;
import com.welrorex.selnefen.models.Language;

import calls.Response;
import calls.Call;

/**
 * Type 3 answers a language change from Settings: the language is saved. Type 4 answers the FAQ
 * request: its entries fill the list.
 */
public final class LanguageAndFaqCallback implements calls.Callback {
    public final int type;
    public final Activity activity;
    public Language language;
    public RecyclerView list;

    /**
     * For type 3: list stays null, so an instance built here must not take the FAQ branch.
     */
    public LanguageAndFaqCallback(Language language, int type, Activity activity) {
        this.language = language;
        this.type = type;
        this.activity = activity;
    }

    /**
     * For the FAQ: language stays null, so type must not be 3 here.
     */
    public LanguageAndFaqCallback(Activity activity, int type, RecyclerView list) {
        this.activity = activity;
        this.type = type;
        this.list = list;
    }

    @Override
    public void onResponse(Call call, Response response) {
        AdvertActions.enableTouch(activity);
        // Returns early on any unsuccessful code, so neither the save nor the list runs.
        if (!response.rawResponse.isSuccessful()) {
            Log.d("LanguageAndFaqCallback", "Code: " + response.rawResponse.code);
            if (response.rawResponse.code == 401) {
                AdvertActions.refreshToken(activity);
            } else {
                DialogUtils.showError(activity);
            }
            return;
        }
        // Any type other than 3 takes the FAQ branch, for example type 4.
        if (type == 3) {
            AdvertActions.saveLanguage(language.getLanguage());
        } else {
            FaqAdapter adapter = new FaqAdapter();
            // The body is cast to FaqResponse and given to the adapter before the adapter is
            // attached to the list.
            adapter.response = (FaqResponse) response.body;
            list.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        error.printStackTrace();
        AdvertActions.enableTouch(activity);
        DialogUtils.showError(activity);
    }
}
