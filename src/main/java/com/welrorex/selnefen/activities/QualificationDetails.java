/*
 * Shows the details of one qualification advert. onCreate builds the three tab buttons, wires the
 * back and action buttons, and hands the tenderId and advertNumber extras to
 * AdvertActions.loadAdvertDetails. populateDetails later reads the static advertDetails field, so
 * it must run only after that field holds a response. It inflates the scrolling content, pins it
 * between the two guidelines, binds every view and fills each text field, using "/" when a value
 * is missing. It also picks the status illustration by status and language, rearranges the action
 * area, and shows the category images, counts and subscription badge. updateStatusBadge is static
 * and works on the static statusIcon and statusText that populateDetails assigns.
 */
package com.welrorex.selnefen.activities;

import app.listeners.QualificationDetailsClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ToggleOptionButton;

import app.advert.AdvertActions;

import app.util.AppConstants;
import app.util.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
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

public class QualificationDetails extends TenderTabsActivity {

    public ImageButton backButton;
    public Button actionButton;
    public TextView titleLabel, numberLabel, tenderIdView, actionLabel, titleValue, numberValue, dateFromView, dateToView, dateUpdatedView, descriptionView, categoryView,
                    cpvView, contactView, countView, countValueView;
    /**
     * Static so the static updateStatusBadge can reach it. It holds the view bound by the most
     * recent populateDetails call.
     */
    public static TextView statusText;
    public ConstraintLayout contentLayout, actionsLayout, statusLayout, detailsLayout, documentsLayout;
    public Guideline topGuideline, bottomGuideline;
    public ScrollView scrollView;
    public ImageView statusImage, categoryIcon, categoryImage;
    /**
     * Static for the same reason as statusText. It is null until populateDetails has run.
     */
    public static ImageView statusIcon;
    public TextView footerText;

    /**
     * Last subscription state read from the response. It is passed to updateStatusBadge.
     */
    public static boolean statusFlag;
    /**
     * Response read by populateDetails. It is static, so it holds the last advert assigned from
     * any instance.
     */
    public static AdvertDetailsResponse advertDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qualification_page);
        context = this;

        // These views belong to qualification_page and exist right after setContentView. The
        // detail views are looked up only after the content is inflated.
        contentLayout = findViewById(R.id.qualificationContentLayout);
        topGuideline = findViewById(R.id.contentGuidelineTop);
        bottomGuideline = findViewById(R.id.contentGuidelineBottom);
        backButton = findViewById(R.id.backBtnQualification);
        actionButton  = findViewById(R.id.qualitificationActionBtn);

        // Tab text is white normally and the accent colour when selected.
        int normalTextColor = Color.WHITE;
        int selectedTextColor = getResources().getColor(R.color.colorAccent);

        // Assigns the tab fields inherited from TenderTabsActivity, which are not declared in this
        // class.
        tendersTab = new ToggleOptionButton(this, R.id.tendersTab, normalTextColor, selectedTextColor, R.drawable.tab_tenders_selected, R.drawable.tab_tenders_unselected, 1);
        qualificationsTab = new ToggleOptionButton(this, R.id.qualificationsTab, normalTextColor, selectedTextColor, R.drawable.tab_qualifications_selected, R.drawable.tab_qualifications_unselected, 1);
        settingsTab = new ToggleOptionButton(this, R.id.settingsTab, normalTextColor, selectedTextColor, R.drawable.tab_settings_selected, R.drawable.tab_settings_unselected, 1);

        //API Call
        String tenderId = getIntent().getStringExtra("tenderId");
        String advertNumber = getIntent().getStringExtra("advertNumber");

        // Starts loading the advert. The detail views are filled later, by populateDetails.
        AdvertActions.loadAdvertDetails(this, tenderId, advertNumber);

        // Codes: 0 back, 1 action. populateDetails adds codes 2 to 4 for the content areas.
        backButton.setOnClickListener(new QualificationDetailsClickListener(this, 0));
        actionButton.setOnClickListener(new QualificationDetailsClickListener(this, 1));
    }

    /**
     * True shows the checked background, the secondary colour and the "subscribed" text. False
     * shows the unchecked background, the primary colour and the "subscribe" text. Calling it
     * before populateDetails has bound statusIcon and statusText would dereference null.
     */
    public static void updateStatusBadge(boolean statusFlag){
        if(statusFlag) {
            statusIcon.setBackgroundResource(R.drawable.bg_details_status_checked);
            statusText.setTextColor(AppConstants.colorSecondary);
            statusText.setText(R.string.detailsSubscribed);
        }else{
            statusIcon.setBackgroundResource(R.drawable.bg_details_status_unchecked);
            statusText.setTextColor(AppConstants.colorPrimary);
            statusText.setText(R.string.detailsSubscribe);
        }
    }

    public final void populateDetails(){
        // Inflated with attachToRoot false, so the parent's layout params are used but the view is
        // not added yet. The next line adds it explicitly.
        scrollView = (ScrollView) getLayoutInflater().inflate(R.layout.qualification_page_content, contentLayout, false);
        contentLayout.addView(scrollView);
        // A new editor built without clone. Its four connections tie the scroll view to
        // contentLayout and to the two guidelines, all with zero margin.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(scrollView.getId(), ConstraintSet.LEFT, contentLayout.getId(), ConstraintSet.LEFT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.RIGHT, contentLayout.getId(), ConstraintSet.RIGHT, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.TOP, topGuideline.getId(), ConstraintSet.BOTTOM, AppUtils.dpToPx(0));
        constraintSet.connect(scrollView.getId(), ConstraintSet.BOTTOM, bottomGuideline.getId(), ConstraintSet.TOP, AppUtils.dpToPx(0));
        constraintSet.applyTo(contentLayout);

        // Runs after the content is attached and marks the qualification tab.
        setupTabs("qualification");

        // Most of these ids live in qualification_page_content. The activity-wide findViewById can
        // find them only because scrollView was added to contentLayout above.
        titleLabel = findViewById(R.id.qualificationDetailsTitleLabel);
        numberLabel = findViewById(R.id.qualificationDetailsNumberLabel);
        tenderIdView = findViewById(R.id.qualificationDetailsTenderId);
        statusImage = findViewById(R.id.qualificationDetailsStatusImage);
        actionLabel = findViewById(R.id.qualificationDetailsActionLabel);

        titleValue = findViewById(R.id.qualificationDetailsTitleValue);
        numberValue = findViewById(R.id.qualificationDetailsNumberValue);
        dateFromView = findViewById(R.id.qualificationDetailsPubDate);
        dateToView = findViewById(R.id.qualificationDetailsSubDate);
        dateUpdatedView = findViewById(R.id.qualificationDetailsDateUpdated);
        descriptionView = findViewById(R.id.qualificationDetailsDescription);
        categoryView = findViewById(R.id.qualificationDetailsCategory);
        cpvView = findViewById(R.id.qualificationDetailsCpv);
        contactView = findViewById(R.id.qualificationDetailsContact);

        statusLayout = findViewById(R.id.qualificationDetailsStatusLayout);
        statusIcon = findViewById(R.id.qualificationDetailsStatusIcon);
        statusText = findViewById(R.id.qualificationDetailsStatusText);
        detailsLayout = findViewById(R.id.qualificationDetailsDetailsLayout);
        categoryIcon = findViewById(R.id.qualificationDetailsCategoryIcon);
        categoryImage = findViewById(R.id.qualificationDetailsCategoryImage);
        countView = findViewById(R.id.qualificationDetailsCommentCount);
        countValueView = findViewById(R.id.qualificationDetailsCommentValue);
        actionsLayout = findViewById(R.id.qualificationDetailsActionsLayout);
        footerText = findViewById(R.id.qualificationDetailsFooterText);
        documentsLayout = findViewById(R.id.QualificationDetailsDocumentsLayout);

        // title/
        if(advertDetails.getResults().getTitle()!=null && !advertDetails.getResults().getTitle().isEmpty()){
            String titleText = advertDetails.getResults().getTitle();
            titleLabel.setText(titleText);
        }else{
            titleLabel.setText("/");
        }

        // advert number/
        if(advertDetails.getResults().getAdvertNumber()!=null && !advertDetails.getResults().getAdvertNumber().isEmpty()){
            String numberText = advertDetails.getResults().getAdvertNumber();
            numberLabel.setText(numberText);
        }else{
            numberLabel.setText("/");
        }

        //Tender Id/
        if(advertDetails.getResults().getTenderId()!=null && !advertDetails.getResults().getTenderId().isEmpty()){
            String tenderIdText = advertDetails.getResults().getTenderId();
            tenderIdView.setText(tenderIdText);
        }else{
            tenderIdView.setText("/");
        }

        //Status
        String status = advertDetails.getResults().getStatus();
        // Each status picks an illustration by language. An unknown or missing status, or a
        // language other than sr, srLa, en and ru, leaves the image unchanged.
        String currentLanguage = AppUtils.getLanguage();
        // String.valueOf turns a null status into the text "null", which falls to the default case
        // instead of throwing in the switch.
        switch (String.valueOf(status)){
            case "active":
                switch (currentLanguage){
                    case "sr":{
                        statusImage.setImageResource(R.drawable.il_status_cyrillic_active);
                        break;
                    }
                    case "srLa":{
                        statusImage.setImageResource(R.drawable.il_status_latin_active);
                        break;
                    }
                    case "en":{
                        statusImage.setImageResource(R.drawable.il_status_english_active);
                        break;
                    }
                    case "ru":
                        statusImage.setImageResource(R.drawable.il_status_russian_active);
                        break;
                }

                //Action button
                layoutActionButtons();
                break;
            case "modified":
                switch (currentLanguage){
                    case "sr":{
                        statusImage.setImageResource(R.drawable.il_status_cyrillic_modified);
                        break;
                    }
                    case "srLa":{
                        statusImage.setImageResource(R.drawable.il_status_latin_modified);
                        break;
                    }
                    case "en":{
                        statusImage.setImageResource(R.drawable.il_status_english_modified);
                        break;
                    }
                    case "ru":
                        statusImage.setImageResource(R.drawable.il_status_russian_modified);
                        break;
                };

                //Action button
                actionLabel.setText(R.string.qualification_details_disabled_btn_text);

                // Modified shows the label with the disabled text. clone keeps the existing
                // constraints of actionsLayout and changes only the two connections below, with 8
                // dp between label and footer.
                constraintSet = new ConstraintSet();
                constraintSet.clone(actionsLayout);
                constraintSet.connect(statusImage.getId(), ConstraintSet.BOTTOM, actionLabel.getId(), ConstraintSet.TOP, AppUtils.dpToPx(0));
                constraintSet.connect(actionLabel.getId(), ConstraintSet.BOTTOM, footerText.getId(), ConstraintSet.TOP, AppUtils.dpToPx(8));
                constraintSet.applyTo(actionsLayout);

                break;
            case "canceled":
                switch (currentLanguage){
                    case "sr":{
                        statusImage.setImageResource(R.drawable.il_status_cyrillic_canceled);
                        break;
                    }
                    case "srLa":{
                        statusImage.setImageResource(R.drawable.il_status_latin_canceled);
                        break;
                    }
                    case "en":{
                        statusImage.setImageResource(R.drawable.il_status_english_canceled);
                        break;
                    }
                    case "ru":
                        statusImage.setImageResource(R.drawable.il_status_russian_canceled);
                        break;
                }
                //Action button
                layoutActionButtons();
                break;
            case "finished":
                switch (currentLanguage){
                    case "sr":{
                        statusImage.setImageResource(R.drawable.il_status_cyrillic_finished);
                        break;
                    }
                    case "srLa":{
                        statusImage.setImageResource(R.drawable.il_status_latin_finished);
                        break;
                    }
                    case "en":{
                        statusImage.setImageResource(R.drawable.il_status_english_finished);
                        break;
                    }
                    case "ru":
                        statusImage.setImageResource(R.drawable.il_status_russian_finished);
                        break;
                }
                //Action button
                layoutActionButtons();
                break;

            default:
                break;
        }

        // title value
        if(advertDetails.getResults().getTitle()!=null && !advertDetails.getResults().getTitle().isEmpty()){
            String titleText = advertDetails.getResults().getTitle();
            titleValue.setText(titleText);
        }else{
            titleValue.setText("/");
        }

        // advert number value
        if(advertDetails.getResults().getAdvertNumber()!=null && !advertDetails.getResults().getAdvertNumber().isEmpty()){
            String numberText = advertDetails.getResults().getAdvertNumber();
            numberValue.setText(numberText);
        }else{
            numberValue.setText("/");
        }

        //Publication date
        if(advertDetails.getResults().getPublicationDate()!=null) {
            String dateFrom = AppUtils.formatDateTime(advertDetails.getResults().getPublicationDate());
            dateFromView.setText(dateFrom);
        }else{
            dateFromView.setText("/");
        }

        // submission date - to
        if(advertDetails.getResults().getSubmissionDate()!=null) {
            String dateTo = AppUtils.formatDateTime(advertDetails.getResults().getSubmissionDate());
            dateToView.setText(dateTo);
        }else{
            dateToView.setText("/");
        }

        //last update
        if(advertDetails.getResults().getLastUpdate()!=null) {
            String dateUpdated = AppUtils.formatDateTime(advertDetails.getResults().getLastUpdate());
            dateUpdatedView.setText(dateUpdated);
        }else{
            dateUpdatedView.setText("/");
        }

        //category icon and illustration
        Integer categoryIconId = advertDetails.getResults().getCategoryId();
        if(categoryIconId!=null) {
            // Each id from 1 to 13 sets a small icon and loads a larger illustration through
            // Glide. Ids 8 to 13 share the industry icon but get different illustrations. Any
            // other id leaves both images unchanged.
            switch (categoryIconId) {
                case 1:
                    categoryIcon.setImageResource(R.drawable.il_category_building);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample1).into(categoryImage);
                    break;
                case 2:
                    categoryIcon.setImageResource(R.drawable.il_category_company);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample6).into(categoryImage);
                    break;
                case 3:
                    categoryIcon.setImageResource(R.drawable.il_category_economy);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample7).into(categoryImage);
                    break;
                case 4:
                    categoryIcon.setImageResource(R.drawable.il_category_justice);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample8).into(categoryImage);
                    break;
                case 5:
                    categoryIcon.setImageResource(R.drawable.il_category_tourism);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample9).into(categoryImage);
                    break;
                case 6:
                    categoryIcon.setImageResource(R.drawable.il_category_trade);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample10).into(categoryImage);
                    break;
                case 7:
                    categoryIcon.setImageResource(R.drawable.il_category_crafts);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample5).into(categoryImage);
                    break;
                case 8:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample4).into(categoryImage);
                    break;
                case 9:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample3).into(categoryImage);
                    break;
                case 10:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample_wedge).into(categoryImage);
                    break;
                case 11:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample_crossword).into(categoryImage);
                    break;
                case 12:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample_key_hole).into(categoryImage);
                    break;
                case 13:
                    categoryIcon.setImageResource(R.drawable.il_category_industry);
                    Glide.with(categoryImage).load(R.drawable.qualification_illus_sample_globe).into(categoryImage);
                    break;
            }
        }

        //description
        if(advertDetails.getResults().getDescription()!=null && !advertDetails.getResults().getDescription().isEmpty()){
            String description = advertDetails.getResults().getDescription();
            descriptionView.setText(description);
        }else{
            descriptionView.setText("/");
        }

        //category
        if(advertDetails.getResults().getCategory()!=null && !advertDetails.getResults().getCategory().isEmpty()){
            String category = advertDetails.getResults().getCategory();
            // Compared after trimming and ignoring case, so " services " shows the localised
            // Services text. An unknown category is shown as received.
            if(category.trim().equalsIgnoreCase("Materials"))
                categoryView.setText(R.string.detailsMaterials);
            else if(category.trim().equalsIgnoreCase("Services"))
                categoryView.setText(R.string.detailsServices);
            else if(category.trim().equalsIgnoreCase("materials and services"))
                categoryView.setText(R.string.detailsCategoryBoth);
            else
                categoryView.setText(category);
        }else{
            categoryView.setText("/");
        }

        //CPV
        if(advertDetails.getResults().getCpv()!=null && !advertDetails.getResults().getCpv().isEmpty()){
            String cpv = advertDetails.getResults().getCpv();
            cpvView.setText(cpv);
        }else{
            cpvView.setText("/");
        }

        //contact
        if(advertDetails.getResults().getContact()!=null && !advertDetails.getResults().getContact().isEmpty()){
            String contact = advertDetails.getResults().getContact();
            contactView.setText(contact);
        }else{
            contactView.setText("/");
        }

        //Documents
        String docCount = Integer.toString(advertDetails.getResults().getDocumentCount());
        if(docCount==null)
            countView.setText("/");
        else
            countView.setText(docCount);

        // A missing comment count shows "0" instead of the "/" used by the other fields.
        if(advertDetails.getResults().getCommentCount()!=null) {
            String value = Integer.toString(advertDetails.getResults().getCommentCount());
            if (value == null)
                countValueView.setText("0");
            else
                countValueView.setText(value);
        }else{
            countValueView.setText("0");
        }

        // Stored in the static field, then shown through the static badge method, which works
        // because statusIcon and statusText were just bound.
        statusFlag = advertDetails.getResults().isSubscribed();
        updateStatusBadge(statusFlag);

        // Codes continue from onCreate: 2 status area, 3 details area, 4 documents area.
        statusLayout.setOnClickListener(new QualificationDetailsClickListener(this, 2));
        detailsLayout.setOnClickListener(new QualificationDetailsClickListener(this, 3));
        documentsLayout.setOnClickListener(new QualificationDetailsClickListener(this, 4));
    }

    /**
     * Used for every status except modified. clone keeps the existing constraints of
     * actionsLayout, and the footer is tied 8 dp below the status image. clear removes every
     * constraint of actionLabel, so the label no longer takes part in the layout.
     */
    public final void layoutActionButtons() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(actionsLayout);
        constraintSet.connect(footerText.getId(), ConstraintSet.TOP, statusImage.getId(), ConstraintSet.BOTTOM, AppUtils.dpToPx(8));
        constraintSet.clear(actionLabel.getId());
        constraintSet.applyTo(actionsLayout);
    }
}
