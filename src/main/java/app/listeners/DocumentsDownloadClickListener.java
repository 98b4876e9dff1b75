/*
 * Handles clicks on the document download screen. Kinds 0 and 1 close it. Kind 2 queues every
 * document with the system DownloadManager and then calls AdvertActions.loadDnum with the advert
 * id. Any other kind shares the share text followed by each document URL.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.advert.AdvertActions;
import app.util.AppUtils;
import com.welrorex.selnefen.activities.DocumentsDownload;

import java.util.ArrayList;

public final class DocumentsDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final DocumentsDownload download;

    public DocumentsDownloadClickListener(DocumentsDownload download, int kind) {
        this.kind = kind;
        this.download = download;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = 0;
        DocumentsDownload documentsDownload = this.download;
        switch (this.kind) {
            case 0:
                documentsDownload.finish();
                return;
            case 1:
                documentsDownload.finish();
                return;
            case 2:
                // urls and names are parallel lists. The name at each index becomes the file name
                // in the public Downloads folder, so names must hold at least as many entries as
                // urls or get throws.
                ArrayList urls = documentsDownload.documentUrls;
                ArrayList names = documentsDownload.documentNames;
                DownloadManager downloadManager = (DownloadManager) documentsDownload.getSystemService(Context.DOWNLOAD_SERVICE);
                while (index < urls.size()) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse((String) urls.get(index)));
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, (String) names.get(index));
                    request.allowScanningByMediaScanner();
                    // Each download shows a system notification while running and keeps it after
                    // completion.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                    index++;
                }
                AdvertActions.loadDnum(documentsDownload, documentsDownload.advertId);
                return;
            default:
                StringBuilder builder = new StringBuilder(documentsDownload.shareText);
                for (Object url : documentsDownload.documentUrls) {
                    // Whitespace inside a URL becomes %20, so "a b.pdf" turns into "a%20b.pdf".
                    // Each URL is followed by a blank line.
                    builder.append(((String) url).replaceAll("\\s", "%20") + "\n\n");
                }
                AppUtils.shareText(documentsDownload, builder.toString());
                return;
        }
    }
}
