/*
 * Shows the details of one auction advert. onCreate sets up the shell layout and three tab
 * buttons, then asks AdvertActions.loadAdvertDetails for the advert named by the "tenderId" and
 * "advertNumber" intent extras. populateDetails must only run once the static advertDetails field
 * holds a response, because it dereferences that field without a null check. It inflates the
 * details section between two guidelines, fills each text with its value or a placeholder, picks a
 * status badge by status and language and a category icon and picture by id, and wires the section
 * clicks. The highlight flag and the status icon and text are static, so updateStatus runs without
 * an instance.
 */
package com.welrorex.selnefen.activities;

import app.listeners.AuctionDetailsClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ToggleOptionButton;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.AdvertDetailsResponse.AdvertDetailsResponse;
import com.bumptech.glide.Glide;


public class AuctionDetails extends TenderTabsActivity {

    /**
     * Shared by every instance. populateDetails reads it, so it must be set before that call, and
     * whichever instance sets it last decides what every later populateDetails shows.
     */
    public static AdvertDetailsResponse advertDetails;
    public ConstraintLayout contentLayout;
    public Button actionButton;
    public ImageButton  backButton;
    public Guideline topGuideline, bottomGuideline;
    public ScrollView scrollView;

    public TextView titleText, numberText, statusMessageText, dateText, startDateText,
            endDateText, modifiedDateText, descriptionText, viewsCountText, bidsCountText, infoText, sourceText;

    public ImageView statusImage, categoryIcon, categoryImage;

    /**
     * Static so that the static updateStatus can reach it. It points at the view from whichever
     * AuctionDetails last ran populateDetails.
     */
    public static ImageView statusIcon;

    public static TextView statusText;

    public ConstraintLayout statusLayout, priceLayout, timeLayout, detailsLayout;

    /**
     * Copy of the advert's highlighted flag, set in populateDetails just before updateStatus
     * applies it.
     */
    public static boolean isHighlighted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_details);

        context = this;

        contentLayout = findViewById(R.id.contentLayout);
        topGuideline = findViewById(R.id.topGuideline);
        bottomGuideline = findViewById(R.id.bottomGuideline);

        backButton = findViewById(R.id.backButton);
        actionButton = findViewById(R.id.actionButton);

        // The three tab buttons share one colour pair, white and R.color.light, and differ only in
        // view id and light and dark icons. The tab fields themselves are not declared here and
        // come from TenderTabsActivity.
        int color = getResources().getColor(R.color.light);
        tendersTab = new ToggleOptionButton(this, R.id.tendersButton, Color.WHITE, color, R.drawable.tenders_light, R.drawable.tenders_dark, 1);
        qualificationsTab = new ToggleOptionButton(this, R.id.qualificationsButton, Color.WHITE, color, R.drawable.qualifiacations_light, R.drawable.qualifications_dark, 1);
        settingsTab = new ToggleOptionButton(this, R.id.settingsButton, Color.WHITE, color, R.drawable.settings_light, R.drawable.settings_dark, 1);
        Log.d("auctionBug", "tenderId: " + getIntent().getStringExtra("tenderId"));
        // getStringExtra returns null for an extra the intent lacks, so either argument may be
        // null when the screen is started without it.
        AdvertActions.loadAdvertDetails(this, getIntent().getStringExtra("tenderId"), getIntent().getStringExtra("advertNumber"));

        // Codes 0 and 1 passed to AuctionDetailsClickListener mark the back and action buttons.
        // populateDetails uses codes 2 to 4 for the detail sections.
        backButton.setOnClickListener(new AuctionDetailsClickListener(this, 0));
        actionButton.setOnClickListener(new AuctionDetailsClickListener(this, 1));
    }

    public void populateDetails(){
        // Inflating with attachToRoot false returns the ScrollView itself. It is then added by
        // hand so the constraints below can refer to its id.
        scrollView = (ScrollView) getLayoutInflater().inflate(R.layout.layout_details, contentLayout, false);
        contentLayout.addView(scrollView);

        ConstraintSet constraintSet = new ConstraintSet();
        // The scroll view spans the full width and reaches from the bottom of topGuideline to the
        // top of bottomGuideline, with zero margins on every side.
        constraintSet.connect(scrollView.getId(), ConstraintSet.LEFT, contentLayout.getId(),ConstraintSet.LEFT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.RIGHT, contentLayout.getId(),ConstraintSet.RIGHT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.TOP, topGuideline.getId(),ConstraintSet.BOTTOM, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.BOTTOM, bottomGuideline.getId(),ConstraintSet.TOP, AppUtils.dpToPx(0));

        constraintSet.applyTo(contentLayout);

        setupTabs("");

        // These lookups must follow addView, since the ids live in layout_details and findViewById
        // returns null for views that are not yet in the hierarchy.
        titleText = findViewById(R.id.titleText);
        sourceText = findViewById(R.id.sourceText);
        numberText = findViewById(R.id.numberText);
        statusImage = findViewById(R.id.statusImage);
        statusMessageText = findViewById(R.id.statusMessageText);
        dateText = findViewById(R.id.dateText);
        startDateText = findViewById(R.id.startDateText);
        endDateText = findViewById(R.id.endDateText);
        modifiedDateText = findViewById(R.id.modifiedDateText);
        descriptionText = findViewById(R.id.descriptionText);
        statusLayout = findViewById(R.id.statusLayout);
        statusIcon = findViewById(R.id.statusIcon);
        statusText = findViewById(R.id.statusText);
        priceLayout = findViewById(R.id.priceLayout);
        categoryIcon = findViewById(R.id.categoryIcon);
        categoryImage = findViewById(R.id.categoryImage);
        viewsCountText = findViewById(R.id.viewsCountText);
        bidsCountText = findViewById(R.id.bidsCountText);
        detailsLayout =  findViewById(R.id.detailsLayout);
        infoText = findViewById(R.id.infoText);
        timeLayout = findViewById(R.id.timeLayout);

        // Throughout this method a null or empty value shows "/" as a placeholder. The bid count
        // is the exception and falls back to "0".
        String title = advertDetails.getResults().getTitle();
        if(title != null && !title.isEmpty()){
            titleText.setText(title);
        }else{
            titleText.setText("/");
        }
        String number = advertDetails.getResults().getAdvertNumber();
        if(number != null && !number.isEmpty()){
            numberText.setText(number);
        }else{
            numberText.setText("/");
        }
        String status = advertDetails.getResults().getStatus();
        // Only the language codes "en", "ru", "sr" and "srLa" pick a badge. Any other code keeps
        // the image from the layout, but the layout change for the status still runs.
        String language = AppUtils.getLanguage();

        // Matching is case-sensitive lowercase, and an unknown or missing status leaves the image
        // and layout unchanged.
        switch (String.valueOf(status)) {
            case "active":
                switch (language) {
                    case "en":
                        statusImage.setImageResource(R.drawable.status_active_en);
                        break;
                    case "ru":
                        statusImage.setImageResource(R.drawable.status_active_ru);
                        break;
                    case "sr":
                        statusImage.setImageResource(R.drawable.status_active_srlt);
                        break;
                    case "srLa":
                        statusImage.setImageResource(R.drawable.status_active_srla);
                        break;
                }
                // Active, finished and canceled all use adjustStatusLayout, which hides the status
                // message from the vertical chain.
                adjustStatusLayout();
                break;
            case "modified":
                switch (language) {
                    case "en":
                        statusImage.setImageResource(R.drawable.status_modified_en);
                        break;
                    case "ru":
                        statusImage.setImageResource(R.drawable.status_modified_ru);
                        break;
                    case "sr":
                        statusImage.setImageResource(R.drawable.status_modified_srlt);
                        break;
                    case "srLa":
                        statusImage.setImageResource(R.drawable.status_modified_srla);
                        break;
                }
                // Only a modified advert keeps the message view. It shows the tooltip string and
                // is chained between the status image and infoText, with an 8 dp gap above
                // infoText. Cloning first keeps every other constraint in detailsLayout.
                statusMessageText.setText(R.string.modifiedTooltip);

                ConstraintSet modifiedConstraintSet = new ConstraintSet();
                modifiedConstraintSet.clone(detailsLayout);
                modifiedConstraintSet.connect(statusImage.getId(), ConstraintSet.BOTTOM, statusMessageText.getId(),ConstraintSet.TOP, AppUtils.dpToPx(0));
                modifiedConstraintSet.connect(statusMessageText.getId(), ConstraintSet.BOTTOM, infoText.getId(),ConstraintSet.TOP, AppUtils.dpToPx(8));
                modifiedConstraintSet.applyTo(detailsLayout);
                break;
            case "finished":
                switch (language) {
                    case "en":
                        statusImage.setImageResource(R.drawable.status_finished_en);
                        break;
                    case "ru":
                        statusImage.setImageResource(R.drawable.status_finished_ru);
                        break;
                    case "sr":
                        statusImage.setImageResource(R.drawable.status_finished_srlt);
                        break;
                    case "srLa":
                        statusImage.setImageResource(R.drawable.status_finished_srla);
                        break;
                }
                adjustStatusLayout();
                break;
            case "canceled":
                switch (language) {
                    case "en":
                        statusImage.setImageResource(R.drawable.status_canceled_en);
                        break;
                    case "ru":
                        statusImage.setImageResource(R.drawable.status_canceled_ru);
                        break;
                    case "sr":
                        statusImage.setImageResource(R.drawable.status_canceled_srlt);
                        break;
                    case "srLa":
                        statusImage.setImageResource(R.drawable.status_canceled_srla);
                        break;
                }
                adjustStatusLayout();
                break;
        }
        String source = advertDetails.getResults().getTitle();
        if(source != null && !source.isEmpty()){
            sourceText.setText(source);
        }else{
            sourceText.setText("/");
        }
        // formatDateTime runs only on non-null dates; a null start or end date shows "/".
        if(advertDetails.getResults().getStartDate() != null) {
            startDateText.setText(AppUtils.formatDateTime(advertDetails.getResults().getStartDate()));
        }else{
            startDateText.setText("/");
        }
        if(advertDetails.getResults().getEndDate() != null) {
            endDateText.setText(AppUtils.formatDateTime(advertDetails.getResults().getEndDate()));
        }else{
            endDateText.setText("/");
        }
        // This test ignores case, unlike the switch above. The modified date appears only for that
        // status, so an active advert that has a modified date still shows "/".
        if("Modified".equalsIgnoreCase(advertDetails.getResults().getStatus()) && advertDetails.getResults().getModifiedDate() != null) {
            modifiedDateText.setText(AppUtils.formatDateTime(advertDetails.getResults().getModifiedDate()));
        }else{
            modifiedDateText.setText("/");
        }


        // Ids 1 to 13 each set a small icon and load a larger picture with Glide. Ids 8 to 13
        // share others_icon but load different pictures. A null id or any other id leaves both
        // images as the layout defines them.
        Integer categoryId = advertDetails.getResults().getCategoryId();
        if (categoryId != null) {
            switch (categoryId) {
                case 1:
                    categoryIcon.setImageResource(R.drawable.agriculture_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.agriculture_logo)
                            .into(categoryImage);
                    break;
                case 2:
                    categoryIcon.setImageResource(R.drawable.vehicles_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.vehicles_logo)
                            .into(categoryImage);
                    break;
                case 3:
                    categoryIcon.setImageResource(R.drawable.real_estate_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.real_estate_logo)
                            .into(categoryImage);
                    break;
                case 4:
                    categoryIcon.setImageResource(R.drawable.furniture_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.furniture_logo)
                            .into(categoryImage);
                    break;
                case 5:
                    categoryIcon.setImageResource(R.drawable.equipment_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.equipment_logo)
                            .into(categoryImage);
                    break;
                case 6:
                    categoryIcon.setImageResource(R.drawable.textiles_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.textile_logo)
                            .into(categoryImage);
                    break;
                case 7:
                    categoryIcon.setImageResource(R.drawable.electronics_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.electronics_logo)
                            .into(categoryImage);
                    break;
                case 8:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.sports_logo)
                            .into(categoryImage);
                    break;
                case 9:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.special_category_logo)
                            .into(categoryImage);
                    break;
                case 10:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.chemical_logo)
                            .into(categoryImage);
                    break;
                case 11:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.weapons_logo)
                            .into(categoryImage);
                    break;
                case 12:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.metal_logo)
                            .into(categoryImage);
                    break;
                case 13:
                    categoryIcon.setImageResource(R.drawable.others_icon);
                    Glide.with(categoryImage)
                            .load(R.drawable.metallurgical_logo)
                            .into(categoryImage);
                    break;
            }
        }

        String description = advertDetails.getResults().getDescription();
        if(description != null && !description.isEmpty()){
            descriptionText.setText(description);
        }else{
            descriptionText.setText("/");
        }

        String viewsCount = Integer.toString(advertDetails.getResults().getViewsCount());

        if(viewsCount == null){
            viewsCountText.setText("/");
        }else {
            viewsCountText.setText(viewsCount);
        }
        // A null bid count shows "0" without calling Integer.toString.
        if(advertDetails.getResults().getBidsCount() != null) {
            String bidsCount = Integer.toString(advertDetails.getResults().getBidsCount());
            if (bidsCount == null) {
                bidsCountText.setText("0");
            } else {
                bidsCountText.setText(bidsCount);
            }
        }else{
            bidsCountText.setText("0");
        }

        // The flag is stored in the static field and applied to the static status views at once.
        isHighlighted = advertDetails.getResults().isHighlighted();
        updateStatus(isHighlighted);

        // Section click listeners can only be attached here, after the inflated views exist. Codes
        // 2, 3 and 4 mark the status, price and time sections.
        statusLayout.setOnClickListener(new AuctionDetailsClickListener(this, 2));
        priceLayout.setOnClickListener(new AuctionDetailsClickListener(this,3));
        timeLayout.setOnClickListener(new AuctionDetailsClickListener(this, 4));
    }

    /**
     * Starts from detailsLayout's current constraints and places infoText 8 dp below statusImage.
     * It then clears every constraint of statusMessageText, so the message view no longer sits
     * between them.
     */
    public void adjustStatusLayout(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(detailsLayout);
        constraintSet.connect(infoText.getId(), ConstraintSet.TOP, statusImage.getId(),ConstraintSet.BOTTOM, AppUtils.dpToPx(8));
        constraintSet.clear(statusMessageText.getId());
        constraintSet.applyTo(detailsLayout);
    }

    /**
     * A highlighted advert shows the not-active icon, the secondary colour and the
     * tenders_not_active text; otherwise it shows the active icon, the primary colour and text.
     * The method uses the static views, so it needs populateDetails to have found them first.
     */
    public static void updateStatus(boolean isHighlighted){
        if (isHighlighted) {
            statusIcon.setBackgroundResource(R.drawable.tenders_not_active);
            statusText.setTextColor(AppConstants.colorSecondary);
            statusText.setText(R.string.tenders_not_active);
        } else {
            statusIcon.setBackgroundResource(R.drawable.tenders_active);
            statusText.setTextColor(AppConstants.colorPrimary);
            statusText.setText(R.string.tenders_active);
        }
    }

}
