/*
 * Shows the details of one tender advert in an activity. onCreate sets the layout, finds the fixed
 * controls, requests the advert by the id and number from the launching intent, and wires click
 * listeners. populateDetails later inflates the tabbed scroll content between two guidelines,
 * looks up its views, and fills each one from the static advertResponse, showing "/" where most
 * text values are missing. The status switch picks a localized status image and rearranges the
 * status layout, either through applyStatusConstraints or through an inline constraint set. The
 * static views, statusFlag and advertResponse are shared with the static setStatusIndicator, so
 * populateDetails must run before that method is called.
 */
package com.welrorex.selnefen.activities;

import app.listeners.ActionClickListener;
import app.listeners.TenderDetailsClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ToggleOptionButton;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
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

import androidx.constraintlayout.widget.ConstraintSet;

public class TenderDetails extends TenderTabsActivity {

    /**
     * Guidelines from the activity layout that bound the inflated scroll content from above and
     * below.
     */
    public Guideline bottomGuide;
    public Guideline topGuide;

    public TextView titleView;
    public TextView subtitleView;
    public TextView categoryView;

    public ImageView statusIcon;
    /**
     * Static so the static setStatusIndicator can reach it; it holds the view found by the most
     * recent populateDetails call.
     */
    public static ImageView statusBackground;
    public static TextView statusLabel;

    public TextView modifiedNoteView;
    public TextView referenceView;
    public TextView referenceNumberView;
    public TextView attachmentsLabel;

    public ConstraintLayout contactRow;
    public ConstraintLayout contactRowAlt;

    public TextView linkOneView;
    public TextView linkTwoView;
    public TextView startDateView;

    public TextView endDateView;
    public TextView deadlineView;
    public TextView descriptionView;
    public TextView typeView;
    /**
     * Open state read from the response in populateDetails and then passed to setStatusIndicator.
     */
    public static boolean statusFlag;

    public TextView locationView;
    public TextView buyerView;
    public TextView quantityView;
    public TextView countView;

    public ConstraintLayout firstSection;
    public ConstraintLayout secondSection;
    public ConstraintLayout thirdSection;

    public ImageButton backButton;
    public Button actionButton;
    public ImageView categoryIcon;
    public ImageView categoryImage;

    public TextView footerText;
    public ConstraintLayout statusLayout;
    public ScrollView scrollView;

    public ToggleOptionButton tabFirst;
    public ToggleOptionButton tabSecond;
    public ToggleOptionButton tabThird;

    public ConstraintLayout mainLayout;

    /**
     * Static response read by populateDetails; it must hold non-null results before that method
     * runs, since every field read goes through getResults().
     */
    public static AdvertDetailsResponse advertResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_details);
        initializeInterface();
        navigationButtonsAction();
    }

    /**
     * Finds the fixed controls of activity_tender_details and starts loading the advert; the
     * detail views are not looked up here because they belong to content inflated later in
     * populateDetails.
     */
    private void initializeInterface() {
        // Stores this activity in the context field inherited from TenderTabsActivity.
        context = this;
        mainLayout = findViewById(R.id.main);

        topGuide = findViewById(R.id.topGuideline);
        bottomGuide = findViewById(R.id.bottomGuideline);
        backButton = findViewById(R.id.backButton);
        actionButton = findViewById(R.id.actionButton);

        // The three tab buttons share white and the fourth color resource and differ only in their
        // view id and in their left, middle or right pair of selected and unselected drawables.
        int toggleBackgroundColor = getResources().getColor(R.color.fourth);
        tabFirst = new ToggleOptionButton(this, R.id.tabFirst, Color.WHITE, toggleBackgroundColor, R.drawable.dark_selected_left, R.drawable.dark_unselected_left, 1);
        tabSecond = new ToggleOptionButton(this, R.id.tabSecond, Color.WHITE, toggleBackgroundColor, R.drawable.dark_selected_middle, R.drawable.dark_unselected_middle, 1);
        tabThird = new ToggleOptionButton(this, R.id.tabThird, Color.WHITE, toggleBackgroundColor, R.drawable.dark_selected_right, R.drawable.dark_unselected_right, 1);

        // getStringExtra returns null for a missing extra, and both values are passed on unchecked
        // to the advert request.
        String tenderId = getIntent().getStringExtra("tenderId");
        String advertNumber = getIntent().getStringExtra("advertNumber");
        AdvertActions.loadAdvertDetails(this, tenderId, advertNumber);
    }

    private void navigationButtonsAction() {
        // Each control gets its own index (0 to 4 here, and 5 to 7 for the sections in
        // populateDetails), which the listener receives to tell the controls apart.
        backButton.setOnClickListener(new TenderDetailsClickListener(this, 0));

        actionButton.setOnClickListener(new TenderDetailsClickListener(this,1));

        tabFirst.setOnClickListener(new TenderDetailsClickListener(this,2));

        tabSecond.setOnClickListener(new TenderDetailsClickListener(this,3));

        tabThird.setOnClickListener(new TenderDetailsClickListener(this,4));
    }

    /**
     * Builds the tab content once the advert is available; the detail views are assigned here, so
     * they stay null until this runs.
     */
    public final void populateDetails() {
        // With attachToRoot false the inflate call returns the ScrollView itself rather than
        // mainLayout, which the cast needs; the view is then added to mainLayout explicitly.
        scrollView = (ScrollView) getLayoutInflater().inflate(R.layout.tender_tabs, mainLayout, false);
        mainLayout.addView(scrollView);

        // A fresh set holding only the scroll view, pinned to both parent sides and stretched from
        // the bottom of topGuide to the top of bottomGuide with zero margins.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(scrollView.getId(), ConstraintSet.LEFT, mainLayout.getId(), ConstraintSet.LEFT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.RIGHT, mainLayout.getId(), ConstraintSet.RIGHT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.TOP, topGuide.getId(), ConstraintSet.BOTTOM, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.BOTTOM, bottomGuide.getId(), ConstraintSet.TOP, AppUtils.dpToPx(0));
        constraintSet.applyTo(mainLayout);

        setupTabs("tender");

        // These lookups must follow addView, because the views live in the inflated tender_tabs
        // content and findViewById only searches the attached hierarchy.
        titleView = findViewById(R.id.titleLabel);
        subtitleView = findViewById(R.id.descriptionLabel);
        categoryView = findViewById(R.id.tenderCategory);
        statusIcon = findViewById(R.id.tenderStatusIcon);
        modifiedNoteView = findViewById(R.id.modifiedNoteLabel);
        referenceView = findViewById(R.id.advertNumber);
        referenceNumberView = findViewById(R.id.advertReference);
        attachmentsLabel = findViewById(R.id.attachmentsLabel);
        contactRow = findViewById(R.id.contactRow);
        contactRowAlt = findViewById(R.id.contactRowAlt);

        linkOneView = findViewById(R.id.linkOne);
        linkTwoView = findViewById(R.id.linkTwo);

        startDateView = findViewById(R.id.startDate);
        endDateView = findViewById(R.id.endDate);
        deadlineView = findViewById(R.id.deadline);
        descriptionView = findViewById(R.id.description);
        typeView = findViewById(R.id.type);

        locationView = findViewById(R.id.location);
        buyerView = findViewById(R.id.buyerInfo);

        firstSection = findViewById(R.id.firstTabContainer);
        statusBackground = findViewById(R.id.statusEllipse);
        statusLabel = findViewById(R.id.statusLabel);
        secondSection = findViewById(R.id.secondTabContainer);
        categoryIcon = findViewById(R.id.tenderCategoryIcon);
        categoryImage = findViewById(R.id.tenderCategoryImage);
        quantityView = findViewById(R.id.quantity);
        countView = findViewById(R.id.viewCount);

        statusLayout = findViewById(R.id.statusLayout);
        footerText = findViewById(R.id.modifiedPostfix);
        thirdSection = findViewById(R.id.bidsContainer);

        //title
        String title;
        // The title uses the advert number, the same value shown in referenceView below; a null or
        // empty value shows "/".
        title = advertResponse.getResults().getAdvertNumber();

        if (title != null && !title.isEmpty()){
            titleView.setText(title);
        }
        else{
            titleView.setText("/");
        }

        //description
        String description;
        description = advertResponse.getResults().getAdvertReference();


        if (description != null && !description.isEmpty()){
            subtitleView.setText(description);
        }
        else{
            subtitleView.setText("/");
        }

        //category
        String category;
        category = advertResponse.getResults().getCategory();

        if (category != null && !category.isEmpty()){
            categoryView.setText(category);
        }
        else{
            categoryView.setText("/");
        }

        //status icon
        String status = advertResponse.getResults().getStatus();
        // The language code selects which localized drawable is used inside each status case; a
        // code other than en, sr, srLa or ru keeps the current icon but still rearranges the
        // layout.
        String language = AppUtils.getLanguage();

        // The cases match exact lowercase values. An unlisted or missing status leaves both the icon
        // and the status layout constraints unchanged.
        switch (String.valueOf(status)) {
            case "modified":
                switch (language) {
                    case "en":
                        statusIcon.setImageResource(R.drawable.modified_en);
                        break;
                    case "sr":
                        statusIcon.setImageResource(R.drawable.modified_sr);
                        break;
                    case "srLa":
                        statusIcon.setImageResource(R.drawable.modified_sr2);
                        break;
                    case "ru":
                        statusIcon.setImageResource(R.drawable.modified_ru);
                        break;
                }

                // Only the modified status sets the note text; the other statuses drop the note's
                // constraints instead.
                modifiedNoteView.setText(R.string.modification_notice_text);
                // Cloning first copies the current constraints of statusLayout, so only the two
                // connections below change when it is applied.
                ConstraintSet modifiedConstraintSet = new ConstraintSet();
                modifiedConstraintSet.clone(statusLayout);
                // In the modified state the note sits between icon and footer: icon bottom to note
                // top, then note bottom to footer top with an 8 dp gap.
                modifiedConstraintSet.connect(
                        statusIcon.getId(),
                        ConstraintSet.BOTTOM,
                        modifiedNoteView.getId(),
                        ConstraintSet.TOP,
                        AppUtils.dpToPx(0)
                );
                modifiedConstraintSet.connect(
                        modifiedNoteView.getId(),
                        ConstraintSet.BOTTOM,
                        footerText.getId(),
                        ConstraintSet.TOP,
                        AppUtils.dpToPx(8)
                );
                modifiedConstraintSet.applyTo(statusLayout);
                break;

            case "finished":
                switch (language) {
                    case "en":
                        statusIcon.setImageResource(R.drawable.finished_en);
                        break;
                    case "sr":
                        statusIcon.setImageResource(R.drawable.finished_sr);
                        break;
                    case "srLa":
                        statusIcon.setImageResource(R.drawable.finished_sr2);
                        break;
                    case "ru":
                        statusIcon.setImageResource(R.drawable.finished_ru);
                        break;
                }
                // Finished, active and canceled all share this icon-to-footer layout and differ
                // only in the image chosen above.
                applyStatusConstraints();
                break;

            case "active":
                switch (language) {
                    case "en":
                        statusIcon.setImageResource(R.drawable.active_en);
                        break;
                    case "sr":
                        statusIcon.setImageResource(R.drawable.active_sr);
                        break;
                    case "srLa":
                        statusIcon.setImageResource(R.drawable.active_sr2);
                        break;
                    case "ru":
                        statusIcon.setImageResource(R.drawable.active_ru);
                        break;
                }
                applyStatusConstraints();
                break;

            case "canceled":
                switch (language) {
                    case "en":
                        statusIcon.setImageResource(R.drawable.canceled_en);
                        break;
                    case "sr":
                        statusIcon.setImageResource(R.drawable.canceled_sr);
                        break;
                    case "srLa":
                        statusIcon.setImageResource(R.drawable.canceled_sr2);
                        break;
                    case "ru":
                        statusIcon.setImageResource(R.drawable.canceled_ru);
                        break;
                }
                applyStatusConstraints();
                break;
        }

        //advertNumber
        String advertNumber;
        advertNumber = advertResponse.getResults().getAdvertNumber();

        if (advertNumber != null && !advertNumber.isEmpty()){
            referenceView.setText(advertNumber);
        }
        else{
            referenceView.setText("/");
        }

        //advertReference
        String advertReference;
        advertReference = advertResponse.getResults().getAdvertReference();

        if (advertReference != null && !advertReference.isEmpty()){
            referenceNumberView.setText(advertReference);
        }
         else{
            referenceNumberView.setText("/");
        }

        //contacts,links
        if(advertResponse.getResults().getLinks() == null)
        {
            contactRow.setVisibility(View.GONE);
            contactRowAlt.setVisibility(View.GONE);
            attachmentsLabel.setVisibility(View.GONE);
        }
        else {
            // When links is non-null both link views are filled and underlined; OR-ing in the
            // underline flag keeps any paint flags already set.
            String websiteUrl = advertResponse.getResults().getLinks().getWebsiteUrl();
            linkOneView.setText(websiteUrl);
            linkOneView.setPaintFlags(linkOneView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The last argument (0 for the website link, 1 for the tender link) lets
            // ActionClickListener tell the two links apart.
            linkOneView.setOnClickListener(new ActionClickListener(this, websiteUrl,0));

            String tenderUrl = advertResponse.getResults().getLinks().getTenderUrl();
            linkTwoView.setText(tenderUrl);
            linkTwoView.setPaintFlags(linkTwoView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            linkTwoView.setOnClickListener(new ActionClickListener(this, tenderUrl,1));
        }

        //startDate
        if (advertResponse.getResults().getStartDate() != null){
            // Dates go through AppUtils.formatDateTime only when present; a null start, end or
            // deadline shows "/".
            String tenderStartDate;
            tenderStartDate = AppUtils.formatDateTime(advertResponse.getResults().getStartDate());
            startDateView.setText(tenderStartDate);
        }
        else{
            startDateView.setText("/");
        }

        //endDate
        if (advertResponse.getResults().getEndDate() != null){
            String tenderEndDate;
            tenderEndDate = AppUtils.formatDateTime(advertResponse.getResults().getEndDate());
            endDateView.setText(tenderEndDate);
        }
        else{
            endDateView.setText("/");
        }

        //deadline
        if (!"Active".equalsIgnoreCase(advertResponse.getResults().getStatus()) && advertResponse.getResults().getDeadline() != null){
            String tenderDeadline;
            tenderDeadline = AppUtils.formatDateTime(advertResponse.getResults().getDeadline());
            deadlineView.setText(tenderDeadline);
        }
        else{
            deadlineView.setText("/");
        }

        //image + icon
        Integer categoryCode = advertResponse.getResults().getCategoryCode();

        // Codes 1 to 13 each pick an icon and a Glide-loaded image; codes 8 to 13 share the
        // oth_fill icon and differ only in image, while null or any other code leaves both views
        // as the layout defined them.
        if (categoryCode != null) {
            switch (categoryCode) {
                case 1:
                    categoryIcon.setImageResource(R.drawable.con_fill);
                    Glide.with(categoryImage).load(R.drawable.con_img).into(categoryImage);
                    break;
                case 2:
                    categoryIcon.setImageResource(R.drawable.goo_fill);
                    Glide.with(categoryImage).load(R.drawable.goo_img).into(categoryImage);
                    break;
                case 3:
                    categoryIcon.setImageResource(R.drawable.min_fill);
                    Glide.with(categoryImage).load(R.drawable.min_img).into(categoryImage);
                    break;
                case 4:
                    categoryIcon.setImageResource(R.drawable.pro_fill);
                    Glide.with(categoryImage).load(R.drawable.pro_img).into(categoryImage);
                    break;
                case 5:
                    categoryIcon.setImageResource(R.drawable.pri_fill);
                    Glide.with(categoryImage).load(R.drawable.pri_img).into(categoryImage);
                    break;
                case 6:
                    categoryIcon.setImageResource(R.drawable.agr_fill);
                    Glide.with(categoryImage).load(R.drawable.agr_img).into(categoryImage);
                    break;
                case 7:
                    categoryIcon.setImageResource(R.drawable.thi_fill);
                    Glide.with(categoryImage).load(R.drawable.thi_img).into(categoryImage);
                    break;
                case 8:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.oth_img).into(categoryImage);
                    break;
                case 9:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.med_img).into(categoryImage);
                    break;
                case 10:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.it_img).into(categoryImage);
                    break;
                case 11:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.rec_img).into(categoryImage);
                    break;
                case 12:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.category_twelve_img).into(categoryImage);
                    break;
                case 13:
                    categoryIcon.setImageResource(R.drawable.oth_fill);
                    Glide.with(categoryImage).load(R.drawable.other_img).into(categoryImage);
                    break;
            }
        }

        //description
        String details;
        details = advertResponse.getResults().getDescription();

        if (details != null && !details.isEmpty()){
            descriptionView.setText(details);
        }
        else{
            descriptionView.setText("/");
        }

        //type
        String type;
        type = advertResponse.getResults().getType();

        if (type != null && !type.isEmpty()){
            // Matching trims and ignores case, so " services " shows services_type; an unmatched
            // value such as "Works" is shown as received, untrimmed.
            if(type.trim().equalsIgnoreCase("Materials")) {
                typeView.setText(R.string.materials_type);
            }
            else {
                if (type.trim().equalsIgnoreCase("Services")){
                    typeView.setText(R.string.services_type);
                }
                else {
                    if(type.trim().equalsIgnoreCase("materials and services")){
                        typeView.setText(R.string.materials_and_services_type);
                    }
                    else
                    {
                        typeView.setText(type);
                    }
                }
            }
        }
        else{
            typeView.setText("/");
        }

        //location
        String location;
        location = advertResponse.getResults().getLocation();

        if (location != null && !location.isEmpty()){
            locationView.setText(location);
        }
        else{
            locationView.setText("/");
        }

        //buyer
        String buyer;
        buyer = advertResponse.getResults().getBuyer();

        if (buyer != null && !buyer.isEmpty()){
            buyerView.setText(buyer);
        }
        else{
            buyerView.setText("/");
        }

        //quantity
        String quantity;
        quantity  = advertResponse.getResults().getQuantity();

        // Only null falls back to "/" here, so an empty quantity shows as empty text.
        if (quantity == null){
            quantityView.setText("/");
        }
        else{
            quantityView.setText(quantity);
        }

        //views counter
        String views;
        // A null view count shows "0"; a count of 42 is converted and shows "42".
        if (advertResponse.getResults().getViewCount() != null){
            views  = Integer.toString(advertResponse.getResults().getViewCount());

            if (views == null){
                countView.setText("0");
            }
            else{
                countView.setText(views);
            }
        }
        else{
            countView.setText("0");
        }

        // Cached in the static field before updating the indicator views looked up above.
        statusFlag = advertResponse.getResults().isOpen();
        setStatusIndicator(statusFlag);

        // Section indices 5 to 7 continue the numbering used for the navigation controls in
        // navigationButtonsAction.
        firstSection.setOnClickListener(new TenderDetailsClickListener(this, 5));
        secondSection.setOnClickListener(new TenderDetailsClickListener(this, 6));
        thirdSection.setOnClickListener(new TenderDetailsClickListener(this, 7));
    }

    /**
     * Layout for finished, active and canceled: the footer is placed 8 dp below the icon, and
     * clear drops every constraint of the modification note from the cloned set so it no longer
     * sits between icon and footer.
     */
    public final void applyStatusConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(statusLayout);
        constraintSet.connect(
                footerText.getId(),
                ConstraintSet.TOP,
                statusIcon.getId(),
                ConstraintSet.BOTTOM,
                AppUtils.dpToPx(8)
        );
        constraintSet.clear(modifiedNoteView.getId());
        constraintSet.applyTo(statusLayout);
    }


    /**
     * Static and working only on static views, so it needs populateDetails to have assigned
     * statusBackground and statusLabel first. Open uses the available oval, colorSecondary and the
     * open label; closed uses the canceled oval, colorPrimary and the closed label.
     */
    public static void setStatusIndicator(boolean isOpen) {
        if (isOpen) {
            statusBackground.setBackgroundResource(R.drawable.available_status_oval);
            statusLabel.setTextColor(AppConstants.colorSecondary);
            statusLabel.setText(R.string.open_status_label);
        } else {
            statusBackground.setBackgroundResource(R.drawable.canceled_status_oval);
            statusLabel.setTextColor(AppConstants.colorPrimary);
            statusLabel.setText(R.string.closed_status_label);
        }
    }
}
