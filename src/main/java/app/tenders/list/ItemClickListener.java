/*
 * Handles clicks for the three RecyclerView adapters in this package. The type selects the action
 * and the adapter is cast to match: 0 opens an About item's URL with ACTION_VIEW, 1 queues a
 * document download with DownloadManager, and any other value toggles an FAQ answer. The position
 * is captured when the row is bound.
 */
package app.tenders.list;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.welrorex.selnefen.models.AboutItem;
import com.welrorex.selnefen.models.FaqResponse.Faq;

import java.util.List;

import util.DownloadCompleteReceiver;
import app.advert.AdvertActions;
import compat.ReceiverCompat;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the adapter's class: 0 for AboutAdapter, 1 for DocumentsAdapter, anything else
     * for FaqAdapter. A mismatch throws ClassCastException in onClick.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AboutAdapter aboutAdapter = (AboutAdapter) this.adapter;
                String url = ((AboutItem) aboutAdapter.items.get(this.position)).url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // If no installed app can handle the URL, startActivity throws
                // ActivityNotFoundException.
                intent.setData(Uri.parse(url));
                aboutAdapter.activity.startActivity(intent);
                return;
            case 1:
                DocumentsAdapter documentsAdapter = (DocumentsAdapter) this.adapter;
                String fileUrl = (String) documentsAdapter.fileUrls.get(this.position);
                String fileName = (String) documentsAdapter.fileNames.get(this.position);
                Log.d("shareDocs", "URL: " + fileUrl);
                Log.d("shareDocs", "Name: " + fileName);
                Log.d("shareDocs", "Contains _ " + fileUrl.contains("_"));
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
                // The file goes to the public Downloads directory under the name shown in the row.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                request.allowScanningByMediaScanner();
                // With roaming disallowed, DownloadManager does not run the download while the
                // device is roaming.
                request.setAllowedOverRoaming(false);
                // The notification stays visible after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                Context context = documentsAdapter.activity;
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                long downloadId = downloadManager.enqueue(request);
                // Each click registers its own receiver, carrying the file name and the id
                // returned by enqueue; exported, since DownloadManager sends from its own process.
                ReceiverCompat.registerReceiver(context, new DownloadCompleteReceiver(fileName, downloadId), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                // loadDnum runs as soon as the download is queued, not when it completes.
                AdvertActions.loadDnum(context, documentsAdapter.downloadTag);
                return;
            default:
                FaqAdapter faqAdapter = (FaqAdapter) this.adapter;
                List<Faq> list = faqAdapter.response.results;
                // Flipping the flag changes only the data. notifyChanged then tells observers that
                // the whole set changed, so every row is rebound and onBindViewHolder shows or
                // hides the answer.
                list.get(this.position).isChosen = !list.get(this.position).isChosen;
                faqAdapter.observable.notifyChanged();
                return;
        }
    }
}
