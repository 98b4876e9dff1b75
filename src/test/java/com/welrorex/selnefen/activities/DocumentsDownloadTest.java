/*
 * Tests DocumentsDownload, which lists documents from parallel "names" and "urls" extras matched
 * by index. A row tap queues one download with DownloadManager, registers a receiver for its end
 * and makes the server count the download. The share button queues every document, and the footer
 * shares all links as text. downloadCount reads that counter for advert t3 from the server, so the
 * test can compare values before and after a tap.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import util.DownloadCompleteReceiver;

public class DocumentsDownloadTest extends AppTest {

    static int downloadCount() throws Exception {
        String advert = AdvertDetailsTest.call("GET", "advert/t3", null);
        // If the field is absent, the body comes back unchanged and parseInt throws.
        return Integer.parseInt(advert.replaceAll(".*\"downloadCount\":(\\d+).*", "$1"));
    }

    @Test
    public void rowTapDownloadsAndCountsItDownloadAllAndShareLinks() throws Exception {
        AdvertDetailsTest.register();
        // The second URL contains a space, which the shared text has to encode.
        Intent intent = new Intent()
                .putStringArrayListExtra("names", new ArrayList<>(Arrays.asList("Konkursna dokumentacija.pdf", "Model ugovora.pdf")))
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("https://docs.procurement.example/T-2025-003/a.pdf",
                        "https://docs.procurement.example/T-2025-003/model ugovora.pdf")))
                .putExtra("textShareStart", "Documents: ")
                .putExtra("advertId", "t3");
        DocumentsDownload documents = Robolectric.buildActivity(DocumentsDownload.class, intent).setup().get();
        assertEquals(2, documents.documentList.getChildCount());
        assertEquals("Model ugovora.pdf", ((TextView) documents.documentList.getChildAt(1).findViewById(com.welrorex.selnefen.R.id.row_document_name)).getText().toString());

        // a row tap: one download, a receiver for its end, and the server counts it
        int before = downloadCount();
        DownloadManager manager = (DownloadManager) documents.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // A tap on the second row downloads that row's own URL.
        documents.documentList.getChildAt(1).findViewById(com.welrorex.selnefen.R.id.row_container).performClick();
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://docs.procurement.example/T-2025-003/model ugovora.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());
        waitFor(() -> {
            try {
                // downloadCount throws a checked exception, which the lambda rethrows unchecked.
                return downloadCount() == before + 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the download's end names the file, and the receiver stops listening
        DownloadCompleteReceiver receiver = (DownloadCompleteReceiver) shadowOf(ResourceUtil.instance).getRegisteredReceivers().get(0).broadcastReceiver;
        documents.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, receiver.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Model ugovora.pdf", ShadowToast.getTextOfLatestToast());
        // After the broadcast, no receiver is left registered.
        assertTrue(shadowOf(ResourceUtil.instance).getRegisteredReceivers().isEmpty());

        // download all
        documents.shareButton.performClick();
        // Three requests: one from the row tap and two from downloading both documents.
        assertEquals(3, downloads.getRequestCount());

        // share all links
        AdvertDetailsTest.allowSharing();
        documents.footerContainer.performClick();
        // The share goes out as a chooser whose EXTRA_INTENT holds the send intent with the text.
        String text = shadowOf(documents).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with textShareStart, each link is followed by a blank line, and the
        // space in the second link becomes %20.
        assertEquals("Documents: https://docs.procurement.example/T-2025-003/a.pdf\n\n"
                + "https://docs.procurement.example/T-2025-003/model%20ugovora.pdf\n\n", text);
    }
}
