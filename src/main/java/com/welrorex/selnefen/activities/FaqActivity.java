/*
 * Shows a FAQ list with a back button and an info icon, both handled by FaqClickListener. onCreate
 * only prepares the list view and sets no adapter. On each onStart, if a network is available,
 * touch is disabled and the FAQ request is queued with a LanguageAndFaqCallback that receives
 * faqList. When offline, nothing is loaded.
 */
package com.welrorex.selnefen.activities;

import app.listeners.FaqClickListener;
import app.listeners.TenderTabsActivity;

import app.advert.AdvertActions;

import app.util.AppUtils;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;
import com.google.android.gms.internal.measurement.LanguageAndFaqCallback;

public class FaqActivity extends TenderTabsActivity {
    public static final int noneCode = 0;

    public Button backButton;
    public ImageView infoIcon;
    public RecyclerView faqList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        context = this;

        backButton = findViewById(R.id.ibFaqBack);
        infoIcon = findViewById(R.id.ivFaqInfoIcon);

        // FAQ list
        faqList = findViewById(R.id.rvFaqQAndA);
        faqList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        faqList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass its scroll gestures to an enclosing
        // scrolling parent.
        faqList.setNestedScrollingEnabled(false);

        backButton.setOnClickListener(new FaqClickListener(this, 0));
        infoIcon.setOnClickListener(new FaqClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // load FAQ entries when online
        if (AppUtils.isNetworkAvailable(this)) {
            // Touch is held off until the answer comes.
            AdvertActions.disableTouch(this);
            // enqueue returns at once. The answer arrives later in the callback, which is built
            // with code 4 and the list it should fill.
            AdvertActions.api.getFaq(AppUtils.getBearerToken()).enqueue(new LanguageAndFaqCallback(this, 4, faqList));
        }
    }
}
