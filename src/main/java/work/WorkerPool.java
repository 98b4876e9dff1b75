package work;

import android.preference.PreferenceManager;
import android.util.Log;

import app.listeners.TaskRunnable;

import com.welrorex.selnefen.models.SyncAdvertsResponse.SyncAdvertsResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import calls.Response;
import calls.Call;

/**
 * Type 1 answers the advert sync: the device's chosen adverts go into table advertDetails, and
 * pref syncDatabase records that the sync was done.
 */
public final class WorkerPool implements calls.Callback {
    public final int type;

    public WorkerPool(int type) {
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.rawResponse.isSuccessful() && response.body != null) {
            new TaskRunnable(4, ((SyncAdvertsResponse) response.body).toAdverts()).run();
            PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("syncDatabase", true).apply();
        } else {
            Log.d("syncAdverts", "Code: " + response.rawResponse.code);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Log.d("syncAdverts", "failed: " + error);
    }
}
