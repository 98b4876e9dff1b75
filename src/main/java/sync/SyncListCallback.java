package sync;

import android.preference.PreferenceManager;
import android.util.Log;

import app.listeners.TaskRunnable;

import com.welrorex.selnefen.models.SyncListResponse.SyncListResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import M4.S_2;
import M4.d_2;

/**
 * Type 1 answers the filter list sync: the lists go into table selectionLists, and pref syncList
 * records that the sync was done.
 */
public final class SyncListCallback implements M4.g_2 {
    public final int type;

    public SyncListCallback(int type) {
        this.type = type;
    }

    @Override
    public void d(d_2 call, S_2 response) {
        if (response.a.d() && response.b != null) {
            new TaskRunnable(5, ((SyncListResponse) response.b).getResults().toSelectionLists()).run();
            PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("syncList", true).apply();
        } else {
            Log.d("syncList", "Code: " + response.a.q);
        }
    }

    @Override
    public void s(d_2 call, Throwable error) {
        Log.d("syncList", "failed: " + error);
    }
}
