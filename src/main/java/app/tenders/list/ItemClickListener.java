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
import com.welrorex.selnefen.models.FaqResponse.FaqResponse;

import java.util.List;

import util.DownloadCompleteReceiver;
import app.advert.AdvertActions;
import compat.ReceiverCompat;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One listener class serves three adapters. Type 0 casts adapter to AboutAdapter, type 1 to
 * DocumentsAdapter, and any other value to FaqAdapter. A type that does not match the adapter
 * throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The position comes before the type in the arguments. The position is fixed when the row is
     * bound.
     */
    public ItemClickListener(RecyclerView.Adapter recyclerViewAdapter, int i, int i2) {
        this.type = i2;
        this.adapter = recyclerViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.type) {
            case 0:
                AboutAdapter aboutAdapter = (AboutAdapter) this.adapter;
                String url = ((AboutItem) aboutAdapter.items.get(this.position)).url;
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // Opens the item's url in whichever app handles ACTION_VIEW.
                aboutAdapter.activity.startActivity(intent);
                return;
            case 1:
                DocumentsAdapter documentsAdapter = (DocumentsAdapter) this.adapter;
                // fileUrls and fileNames are read at the same index, so the two lists must stay
                // parallel.
                String str = (String) documentsAdapter.fileUrls.get(this.position);
                String str2 = (String) documentsAdapter.fileNames.get(this.position);
                StringBuilder sb = new StringBuilder();
                sb.append("URL: ");
                sb.append(str);
                String sb2 = sb.toString();
                String str3 = "shareDocs";
                Log.d(str3, sb2);
                Log.d(str3, "Name: " + str2);
                Log.d(str3, "Contains _ " + str.contains("_"));
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
                // The file is saved in the public Downloads directory under its listed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, str2);
                request.allowScanningByMediaScanner();
                request.setAllowedOverRoaming(false);
                // 1 keeps the notification visible after the download completes.
                request.setNotificationVisibility(1);
                Context context = documentsAdapter.activity;
                DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
                long enqueue = downloadManager.enqueue(request);
                // Each click registers its own receiver, carrying the file name and the id
                // returned by enqueue; exported, since DownloadManager sends from its own process.
                ReceiverCompat.registerReceiver(context, new DownloadCompleteReceiver(str2, enqueue), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 2);
                AdvertActions.loadDnum(context, documentsAdapter.downloadTag);
                return;
            default:
                FaqAdapter faqAdapter = (FaqAdapter) this.adapter;
                FaqResponse faqResponse = faqAdapter.response;
                List<Faq> list = faqResponse.results;
                int i = this.position;
                // Flips isChosen for the clicked entry. notifyChanged makes the FAQ adapter
                // rebind, which shows or hides the answer.
                list.get(i).isChosen = !faqResponse.results.get(i).isChosen;
                faqAdapter.observable.notifyChanged();
                return;
        }
    }
}
