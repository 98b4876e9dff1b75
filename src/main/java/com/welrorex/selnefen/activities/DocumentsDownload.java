/*
 * Lists an advert's documents for download and offers a share button. onCreate reads document
 * names, URLs, the advert id and a share text from the intent, putting an empty list or an empty
 * string in place of any missing extra. It then passes the names, URLs and id to a
 * DocumentsAdapter for the RecyclerView. Clicks on back, info, share and the footer go to
 * DocumentsDownloadClickListener with the numbers 0 to 3.
 */
package com.welrorex.selnefen.activities;

import app.listeners.DocumentsDownloadClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.DocumentsAdapter;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;

import java.util.ArrayList;

public class DocumentsDownload extends TenderTabsActivity {
    public static final int noneCode = 0;

    public Button backButton;
    public ImageView infoIcon;

    public ConstraintLayout footerContainer;

    public RecyclerView documentList;
    public Button shareButton;

    public ArrayList documentNames, documentUrls;

    public String advertId;
    public String shareText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_download);
        context = this;

        // unbundle additional data
        documentNames = getIntent().getStringArrayListExtra("names");
        // These defaults let the adapter and the log calls below run even when the intent carries
        // no extras.
        if (documentNames == null)
            documentNames = new ArrayList();

        documentUrls = getIntent().getStringArrayListExtra("urls");
        if (documentUrls == null)
            documentUrls = new ArrayList();

        advertId = getIntent().getStringExtra("advertId");
        if (advertId == null)
            advertId = "";
        Log.d("dnumDebug", "advertId: " + advertId);

        // The share text comes from the "textShareStart" extra and is only stored and logged here.
        shareText = getIntent().getStringExtra("textShareStart");
        if (shareText == null)
            shareText = "";
        Log.d("shareDocs", "textShareStart: " + shareText);

        setupTabs("");

        backButton = findViewById(R.id.ibFaqBack);
        infoIcon = findViewById(R.id.ivFaqInfoIcon);

        // footer
        footerContainer = findViewById(R.id.shareFooterContainer);
        shareButton = findViewById(R.id.bnShareDocuments);

        // documents adapter
        documentList = findViewById(R.id.rvDownloadList);
        // The list's own size does not depend on the number of documents, so the RecyclerView can
        // skip a relayout when items change.
        documentList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        documentList.setLayoutManager(layoutManager);

        final DocumentsAdapter documentsAdapter = new DocumentsAdapter(DocumentsDownload.this, documentNames, documentUrls, advertId);
        documentList.setAdapter(documentsAdapter);


        backButton.setOnClickListener(new DocumentsDownloadClickListener(this, 0));
        infoIcon.setOnClickListener(new DocumentsDownloadClickListener(this, 1));
        shareButton.setOnClickListener(new DocumentsDownloadClickListener(this, 2));

        Log.d("shareDocs", "File urls: \n" + documentUrls.toString());
        footerContainer.setOnClickListener(new DocumentsDownloadClickListener(this, 3));
    }
}
