package work;

import android.preference.PreferenceManager;
import android.util.Log;

import app.listeners.TaskRunnable;

import com.welrorex.selnefen.models.SyncAdvertsResponse.SyncAdvertsResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import M4.S_2;
import M4.d_2;

/**
 * Type 1 answers the advert sync: the device's chosen adverts go into table advertDetails, and
 * pref syncDatabase records that the sync was done.
 */
public final class WorkerPool implements M4.g_2 {
    public final int type;

    public WorkerPool(int type) {
        this.type = type;
    }

    @Override
    public void d(d_2 call, S_2 response) {
        if (response.a.d() && response.b != null) {
            new TaskRunnable(4, ((SyncAdvertsResponse) response.b).toAdverts()).run();
            PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("syncDatabase", true).apply();
        } else {
            Log.d("syncAdverts", "Code: " + response.a.q);
        }
    }

    @Override
    public void s(d_2 call, Throwable error) {
        Log.d("syncAdverts", "failed: " + error);
    }
}
