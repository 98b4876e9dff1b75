package util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Waits for one DownloadManager download; when it completes, names the file in a toast and stops
 * listening.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final String fileName;
    public final long downloadId;

    public DownloadCompleteReceiver(String fileName, long downloadId) {
        this.fileName = fileName;
        this.downloadId = downloadId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        Toast.makeText(context, fileName, Toast.LENGTH_LONG).show();
        context.unregisterReceiver(this);
    }
}
