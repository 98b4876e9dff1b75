/*
 * Lets the user pick one sort option for auctions and set start and deadline bid dates, starting
 * from an OptionsAuctions passed in the intent under "options". Six ToggleOptionButton views form
 * one group, and applySelection clears them all before marking the one that matches a given
 * OptionsAuctions. When online, the intent's options and their dates are shown at once. When
 * offline, the date buttons keep their layout text and the options are read from the local
 * database on the IO scheduler, with the result passed to ActivityConsumer on the main thread.
 * savedOptions and optionsChanged are static, so getDateOption and other classes can read them
 * without an instance.
 */
package com.welrorex.selnefen.activities;

import app.listeners.AuctionsOptionsClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ActionClickListener;
import app.tenders.list.ToggleOptionButton;

import dispatch.ActivityConsumer;

import platform.ScheduledSource;

import app.util.AppUtils;

import dialogs.DialogUtils;

import single.ObserveOnObserver;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.models.OptionsAuctions;
import com.welrorex.selnefen.utils.ResourceUtil;
import io.reactivex.exceptions.Exceptions;

public class AuctionsOptions extends TenderTabsActivity {
    public ImageButton backButton;
    public Button firstButton, secondButton;

    public TextView clearAllButton;
    public TextView settingsText;


    /**
     * Replaced on each onCreate from the intent extra, and null when that extra is absent.
     */
    public static OptionsAuctions savedOptions;
    /**
     * Cleared on each onCreate; no code in this class sets it to true.
     */
    public static boolean optionsChanged;

    public Button startDateButton, endDateButton;

    public Button saveButton;

    public ToggleOptionButton ongoingOption, completedOption, firstTypeOption, secondTypeOption, firstKindOption, secondKindOption;
    public ToggleOptionButton[] optionViews;

    public String startKey, endKey;

    /**
     * Maps "start" to the start bid date and "end" to the deadline bid date of savedOptions. Any
     * other key, a null savedOptions or a null date gives null. For example, "end" with no
     * deadline set returns null, and onCreate then shows the default end label.
     */
    public static String getDateOption(String key) {
        switch (key) {
            case "start":
                if (savedOptions != null && savedOptions.getStartBidDate() != null)
                    return savedOptions.getStartBidDate();
                break;
            case "end":
                if (savedOptions != null && savedOptions.getDeadlineBidDate() != null)
                    return savedOptions.getDeadlineBidDate();
                break;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auctions_options);
        context = this;

        // restore options to activity
        savedOptions = getIntent().getParcelableExtra("options");

        setupTabs("settings");

        backButton = findViewById(R.id.ibBack);
        backButton.setBackgroundResource(R.drawable.back_black);

        clearAllButton = findViewById(R.id.bnRemoveSegment);
        saveButton = findViewById(R.id.bnAddSegment);

        ImageButton clearButton = findViewById(R.id.ibClearSearchInput);
        clearButton.setVisibility(View.INVISIBLE);

        TextView titleText = findViewById(R.id.tvTabSubtitle);
        titleText.setText(R.string.optionsEmpty);

        settingsText = findViewById(R.id.bnSettings);
        startDateButton = findViewById(R.id.bnIncludeAuctSegment);
        endDateButton = findViewById(R.id.bnExcludeAuctSegment);
        firstButton = findViewById(R.id.bnDetailsAuction);
        secondButton = findViewById(R.id.bnParticipate);

        // init toggle options
        int normalTint = getResources().getColor(R.color.colorBnText);
        int selectedTint = getResources().getColor(R.color.colorTabText);
        int activeBackground = R.drawable.squared_blue_button;
        int defaultBackground = R.drawable.rounded_corners_white_ledge;

        // All six toggles get the same two tints, the same two backgrounds and the same last
        // argument 2; only the view id differs.
        ongoingOption = new ToggleOptionButton(this, R.id.bnSortStartBid, normalTint, selectedTint, activeBackground, defaultBackground, 2);
        completedOption = new ToggleOptionButton(this, R.id.bnSortDeadlineBid, normalTint, selectedTint, activeBackground, defaultBackground, 2);
        firstTypeOption = new ToggleOptionButton(this, R.id.bnSortNumberAsc, normalTint, selectedTint, activeBackground, defaultBackground, 2);
        secondTypeOption = new ToggleOptionButton(this, R.id.bnSortNumberDesc, normalTint, selectedTint, activeBackground, defaultBackground, 2);
        firstKindOption = new ToggleOptionButton(this, R.id.bnAddition, normalTint, selectedTint, activeBackground, defaultBackground, 2);
        secondKindOption = new ToggleOptionButton(this, R.id.bnSettingsAuction, normalTint, selectedTint, activeBackground, defaultBackground, 2);

        optionsChanged = false;
        if (savedOptions != null)
            Log.d("optionsDebug", savedOptions.toDetailedString());

        // The date labels are filled only when a network is available; offline they keep the text
        // from the layout.
        if (AppUtils.isNetworkAvailable(this)) {
            // Set input fields
            String start = getDateOption("start");
            if (start != null && AppUtils.parseIsoDate(start) != null)
                startDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(start)));
            else
                startDateButton.setText(getResources().getString(R.string.startDateAuction));

            String end = getDateOption("end");
            if (end != null && AppUtils.parseIsoDate(end) != null)
                endDateButton.setText(DialogUtils.formatDate(AppUtils.parseIsoDate(end)));
            else
                endDateButton.setText(getResources().getString(R.string.endDateAuction));
        }

        backButton.setOnClickListener(new AuctionsOptionsClickListener(this, 0));
        clearAllButton.setOnClickListener(new AuctionsOptionsClickListener(this, 1));

        firstButton.setOnClickListener(new AuctionsOptionsClickListener(this, 2));
        secondButton.setOnClickListener(new AuctionsOptionsClickListener(this, 3));
        settingsText.setOnClickListener(new ActionClickListener(this, Settings.class, this));

        // Reset include options
        DialogUtils.setDateFrom(null);
        // This runs after the date labels are set, so it clears DialogUtils' date state but not
        // the labels.
        DialogUtils.dateTo = null;

        startDateButton.setOnClickListener(new AuctionsOptionsClickListener(this, 4));
        endDateButton.setOnClickListener(new AuctionsOptionsClickListener(this, 5));


        // Each toggle below receives this full array of six, itself included, so every entry must
        // be filled before those calls.
        optionViews = new ToggleOptionButton[6];

        optionViews[0] = ongoingOption;
        optionViews[1] = completedOption;
        optionViews[2] = firstTypeOption;
        optionViews[3] = secondTypeOption;
        optionViews[4] = firstKindOption;
        optionViews[5] = secondKindOption;

        ongoingOption.setGroupClickListener(optionViews);
        completedOption.setGroupClickListener(optionViews);
        firstTypeOption.setGroupClickListener(optionViews);
        secondTypeOption.setGroupClickListener(optionViews);
        firstKindOption.setGroupClickListener(optionViews);
        secondKindOption.setGroupClickListener(optionViews);


        saveButton.setOnClickListener(new AuctionsOptionsClickListener(this, 6));

        // Second network check. Online, the options from the intent are shown directly; offline,
        // the stored "auction" options are loaded instead.
        if (AppUtils.isNetworkAvailable(this))
            applySelection(AuctionsOptions.savedOptions);
        else {
            // load saved auction options from the database
            ScheduledSource optionsSingle = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao()
                    .getOptions("auction")
                    .subscribeOn(workers.Schedulers.IO);
            // The query subscribes on the IO scheduler, and the ObserveOnObserver below delivers
            // its result on the main thread to ActivityConsumer with code 9.
            schedulers.Scheduler scheduler = schedulers.AndroidSchedulers.mainThread();
            single.ObserverWrapper observer = new single.ObserverWrapper(new ActivityConsumer(9, this));
            // subscribeActual is called directly. A NullPointerException passes through unchanged,
            // fatal errors are rethrown by throwIfFatal, and any other throwable becomes the cause
            // of a new NullPointerException.
            try {
                optionsSingle.subscribeActual(new ObserveOnObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        }
    }

    /**
     * First every toggle is cleared and given the normal style, so a null argument leaves none
     * selected. Then the first non-null field, checked in the order start date sort, deadline
     * sort, auction number order and name order, selects one toggle and the method returns, so at
     * most one toggle ends up selected. For the two order fields, 1 picks the first toggle and any
     * other value picks the second. For example, an auction number order of 2 with no date sort
     * selects secondTypeOption.
     */
    public final void applySelection(OptionsAuctions selectedOptions) {
        for (ToggleOptionButton option: optionViews) {
            option.setSelected(false);
            option.applyNormalStyle();
        }

        if (selectedOptions == null)
            return;

        if (selectedOptions.getStartBidDateSort() != null) {
            ongoingOption.setSelected(true);
            ongoingOption.applySelectedStyle();
            return;
        }

        if (selectedOptions.getDeadlineBidDateSort() != null) {
            completedOption.setSelected(true);
            completedOption.applySelectedStyle();
            return;
        }

        if (selectedOptions.getAuctionNumberSortOrder() != null) {
            // The null check above keeps this comparison from failing on a missing value.
            if (selectedOptions.getAuctionNumberSortOrder() == 1) {
                firstTypeOption.setSelected(true);
                firstTypeOption.applySelectedStyle();
            } else {
                secondTypeOption.setSelected(true);
                secondTypeOption.applySelectedStyle();
            }
            return;
        }

        if (selectedOptions.getNameSortOrder() != null) {
            if (selectedOptions.getNameSortOrder() == 1) {
                firstKindOption.setSelected(true);
                firstKindOption.applySelectedStyle();
            }
            else {
                secondKindOption.setSelected(true);
                secondKindOption.applySelectedStyle();
            }
        }
    }

    /**
     * Stores the string in the default shared preferences under the key "nauctions". apply writes
     * to disk in the background and reports no failure.
     */
    public static void saveAuctionsOption(String option) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("n" + "auctions", option);
        editor.apply();
    }

}
