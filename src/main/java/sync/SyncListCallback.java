/*
 * Stores the filter selection lists from a sync answer and then sets pref syncList to true. An
 * unsuccessful code or a failure is only logged, so the pref keeps its old value and nothing is
 * shown to the user.
 */
package sync;

import android.preference.PreferenceManager;
import android.util.Log;

import app.listeners.TaskRunnable;

import com.welrorex.selnefen.models.SyncListResponse.SyncListResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import calls.Response;
import calls.Call;

/**
 * Type 1 answers the filter list sync: the lists go into table selectionLists, and pref syncList
 * records that the sync was done.
 */
public final class SyncListCallback implements calls.Callback {
    public final int type;

    public SyncListCallback(int type) {
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.rawResponse.isSuccessful() && response.body != null) {
            // run() is called directly, so the task runs on the thread delivering the answer,
            // before the pref is written.
            new TaskRunnable(5, ((SyncListResponse) response.body).getResults().toSelectionLists()).run();
            // apply() updates the in-memory value at once and writes to disk in the background.
            PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("syncList", true).apply();
        } else {
            Log.d("syncList", "Code: " + response.rawResponse.code);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Log.d("syncList", "failed: " + error);
    }
}
