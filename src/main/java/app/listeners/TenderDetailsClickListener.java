/*
 * Dispatches clicks on the tender details screen by the action code given at construction. Codes 0
 * and 1 close the screen after setting Tenders.reloadPending. Codes 2 to 4 move to the tenders,
 * qualifications or settings screen. Code 5 starts an offer, code 6 shares a text summary of the
 * advert, and any other code opens its document list. Codes 5 and up read the static
 * TenderDetails.advertResponse, so it must hold a loaded result before they are clicked. Codes 5
 * and the default first check the network and show a message when offline; code 6 does not.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.advert.AdvertActions;
import app.util.AppUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.DocumentsDownload;
import com.welrorex.selnefen.activities.Settings;
import com.welrorex.selnefen.activities.TenderDetails;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.models.AdvertDetailsResponse.Document;
import dialogs.DialogUtils;
import text.ShareTextUtils;

import java.util.ArrayList;

public final class TenderDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final TenderDetails details;

    public TenderDetailsClickListener(TenderDetails details, int action) {
        this.action = action;
        this.details = details;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:

                // The static flag is set before finish(), so it is already true by the time this
                // screen closes.
                Tenders.reloadPending = true;
                details.finish();
                break;

            case 1:

                // Does exactly what code 0 does, so two controls can share this behaviour.
                Tenders.reloadPending = true;
                details.finish();
                break;

            case 2:

                // Show tenders
                details.tendersTab.applySelectedStyle();
                details.qualificationsTab.applyNormalStyle();
                details.settingsTab.applyNormalStyle();
                // Tab styles change before the new screen starts. finish() then drops the details
                // screen so the Tenders screen takes its place rather than stacking on top.
                Intent tendersIntent = new Intent(details, Tenders.class);
                tendersIntent.putExtra("typeOfActivity", "tenders");
                tendersIntent.putExtra("typeOfTenders", "materials");
                details.startActivity(tendersIntent);
                details.finish();
                break;

            case 3:

                // Show qualifications
                details.tendersTab.applyNormalStyle();
                details.qualificationsTab.applySelectedStyle();
                details.settingsTab.applyNormalStyle();
                // Mirrors code 2 but opens Tenders in qualifications mode, still on the materials
                // list.
                Intent qualificationsIntent = new Intent(details, Tenders.class);
                qualificationsIntent.putExtra("typeOfActivity", "qualifications");
                qualificationsIntent.putExtra("typeOfTenders", "materials");
                details.startActivity(qualificationsIntent);
                details.finish();
                break;

            case 4:

                // Show settings
                details.startActivity(new Intent(details, Settings.class));
                // finish() only schedules the close, so the style calls after it still run on this
                // screen's views.
                details.finish();
                details.tendersTab.applyNormalStyle();
                details.qualificationsTab.applyNormalStyle();
                details.settingsTab.applySelectedStyle();
                break;

            case 5:

                // Make offer
                if (AppUtils.isNetworkAvailable(details)) {
                    // Connected to the internet
                    AdvertActions.selectAdvert(details, null, TenderDetails.advertResponse.getResult().getReference(),
                            TenderDetails.advertResponse.getResult().getAdvertId(), TenderDetails.statusFlag,
                            "tenders", true);
                } else {
                    // When offline no offer is started; only the message is shown.
                    DialogUtils.showMessage(details, details.getResources().getString(R.string.no_internet_connection));
                }
                break;

            case 6:

                // Share this advert
                String status = "", type = "", organizerName = "",
                        phoneNumbers = "", publishedDate = "", initialDate = "", finalDate = "",
                        quantity = "", procurementType = "", organizerTitle = "", shareLink = "",
                        tenderTitle = "", tenderReference = "", note = "";

                // String.valueOf turns a missing note into the text "null" in the log instead of
                // throwing.
                Log.d("shareDebug", String.valueOf(TenderDetails.advertResponse.getResult().getNote()));

                // The text stays empty unless the advert has both a link and a title. In that case
                // shareText is still called, with an empty string.
                String tenderString = "";

                if (TenderDetails.advertResponse.getResult().getLink() != null && TenderDetails.advertResponse.getResult().getTitle() != null) {

                    // The link is taken first so the host rewrite below applies before the link is
                    // appended at the end of the text.
                    shareLink = TenderDetails.advertResponse.getResult().getLink();
                    // A link containing the first host name has every occurrence replaced by the
                    // second. Other links are shared unchanged.
                    if (shareLink.contains("legacy.portal.example")) {
                        shareLink = shareLink.replace("legacy.portal.example", "portal.example");
                    }

                    // Each field falls back to "/" when absent, so every labelled line still has a
                    // value. Status, procurement type and the three dates are turned into display
                    // text through AppUtils.
                    tenderReference = TenderDetails.advertResponse.getResult().getReference() != null ? TenderDetails.advertResponse.getResult().getReference() : "/";
                    tenderTitle = TenderDetails.advertResponse.getResult().getTitle() != null ? TenderDetails.advertResponse.getResult().getTitle() : "/";
                    status = TenderDetails.advertResponse.getResult().getStatus() != null ? AppUtils.getStatusLabel(details,TenderDetails.advertResponse.getResult().getStatus()) : "/";
                    type = TenderDetails.advertResponse.getResult().getType() != null ? TenderDetails.advertResponse.getResult().getType() : "/";
                    // getOrganizer() itself must be non-null here; only its name and phone numbers
                    // are checked.
                    organizerName = TenderDetails.advertResponse.getResult().getOrganizer().getName() != null ? TenderDetails.advertResponse.getResult().getOrganizer().getName() : "/";
                    phoneNumbers = TenderDetails.advertResponse.getResult().getOrganizer().getPhoneNumbers() != null ? TenderDetails.advertResponse.getResult().getOrganizer().getPhoneNumbers() : "/";
                    publishedDate = TenderDetails.advertResponse.getResult().getPublishedDate() != null ? AppUtils.formatDateTime(TenderDetails.advertResponse.getResult().getPublishedDate()) : "/";
                    initialDate = TenderDetails.advertResponse.getResult().getInitialDate() != null ? AppUtils.formatDateTime(TenderDetails.advertResponse.getResult().getInitialDate()) : "/";
                    finalDate = TenderDetails.advertResponse.getResult().getFinalDate() != null ? AppUtils.formatDateTime(TenderDetails.advertResponse.getResult().getFinalDate()) : "/";
                    quantity = TenderDetails.advertResponse.getResult().getQuantity() != null ? TenderDetails.advertResponse.getResult().getQuantity() : "/";
                    procurementType = TenderDetails.advertResponse.getResult().getProcurementType() != null ? AppUtils.getTypeLabel(details,TenderDetails.advertResponse.getResult().getProcurementType()) : "/";
                    organizerTitle = TenderDetails.advertResponse.getResult().getOrganizerTitle() != null ? TenderDetails.advertResponse.getResult().getOrganizerTitle() : "/";
                    note = TenderDetails.advertResponse.getResult().getNote() != null ? TenderDetails.advertResponse.getResult().getNote() : "/";
                    // A note that is blank after trimming, such as "   ", is shown as "/". A
                    // non-blank note keeps its surrounding spaces.
                    note = note.trim().isEmpty() ? "/" : note;

                    // Lines follow a fixed order of localized labels. The text ends with the link
                    // label and a space so the link follows on the same line.
                    tenderString = details.getResources().getString(R.string.tender) + "\n" + tenderTitle + ":\n\n"
                            + details.getResources().getString(R.string.tender_reference) + " " + tenderReference + "\n"
                            + details.getResources().getString(R.string.tender_status) + " " + status + "\n"
                            + details.getResources().getString(R.string.tender_type) + " " + type + "\n"
                            + details.getResources().getString(R.string.organizer) + "\n"
                            + organizerName + "\n"
                            + phoneNumbers + "\n"
                            + details.getResources().getString(R.string.published) + " " + publishedDate + "\n"
                            + details.getResources().getString(R.string.beginning) + " " + initialDate + "\n"
                            + details.getResources().getString(R.string.end) + " " + finalDate + "\n"
                            + details.getResources().getString(R.string.quantity) + " " + quantity + "\n"
                            + details.getResources().getString(R.string.procurement_type) + " " + procurementType + "\n"
                            + details.getResources().getString(R.string.tender_organizer) + " " + organizerTitle + "\n"
                            + details.getResources().getString(R.string.note) + " " + note + "\n\n"
                            + details.getResources().getString(R.string.tender_link) + " ";
                    // The link is joined onto the text through a StringBuilder with
                    // ShareTextUtils.appendAll, passing "\n" as the third argument. The result
                    // replaces tenderString.
                    tenderString = ShareTextUtils.appendAll(new StringBuilder(tenderString), shareLink, "\n");
                }

                // Sharing happens in every case, including when the text is still empty.
                AppUtils.shareText(details, tenderString);
                break;

            default:

                // Open tender documents
                if (AppUtils.isNetworkAvailable(details)) {
                    // Connected to the internet

                    if (TenderDetails.advertResponse.getResult().getDocuments() == null) {
                        // An advert without a document list only gets a message, and
                        // DocumentsDownload is not opened.
                        DialogUtils.showMessage(details, details.getResources().getString(R.string.no_documents));
                    } else {

                        if (TenderDetails.advertResponse.getResult() == null || TenderDetails.advertResponse.getResult().getDocuments() == null) {

                            // No tender documents
                            DialogUtils.showMessage(details, details.getResources().getString(R.string.no_documents));

                        } else {

                            // Logs the result and its raw document list before any filtering.
                            Log.d("docDebug","Results: " + TenderDetails.advertResponse.getResult());
                            Log.d("docDebug","Documents: " + TenderDetails.advertResponse.getResult().getDocuments());

                            // Extract tender documents
                            ArrayList<Document> documentsObjects = (ArrayList<Document>) TenderDetails.advertResponse.getResult().getDocuments();

                            // Two parallel lists are built. Entry i of names always matches entry
                            // i of urls, because both are added in the same step.
                            ArrayList<String> documentNames = new ArrayList<String>();
                            ArrayList<String> documentLinks = new ArrayList<String>();

                            for (int i = 0; i < documentsObjects.size(); i++) {
                                Log.d("docDebug", "Documents " + i + " :" + documentsObjects.get(i));
                                Log.d("docDebug", "Document name " + i + " :" + documentsObjects.get(i).getDocumentName());
                                Log.d("docDebug", "Document url " + i + " :" + documentsObjects.get(i).getUrl());
                                Log.d("docDebug", "Contains _ " + (documentsObjects.get(i).getUrl() != null && documentsObjects.get(i).getUrl().contains("_")));
                                Log.d("docDebug", "---------------------------------------------------");

                                // Documents missing a name or a URL are skipped. For example,
                                // three documents where one lacks a URL give two entries in each
                                // list. If all are skipped, both lists are sent empty.
                                if (documentsObjects.get(i).getDocumentName() != null && documentsObjects.get(i).getUrl() != null) {
                                    documentNames.add(documentsObjects.get(i).getDocumentName());
                                    documentLinks.add(documentsObjects.get(i).getUrl());
                                }
                            }

                            // DocumentsDownload receives the names and URLs lists, a share prefix,
                            // and the advert id when it is known.
                            Intent intent = new Intent(details, DocumentsDownload.class);
                            intent.putStringArrayListExtra("names", documentNames);
                            intent.putStringArrayListExtra("urls", documentLinks);

                            // A missing title becomes an empty string. The prefix then has two
                            // spaces where the title would be.
                            String title = TenderDetails.advertResponse.getResult().getTitle() != null ? TenderDetails.advertResponse.getResult().getTitle() : "";
                            String shareStart = details.getResources().getString(R.string.share) + " " +
                                    details.getResources().getString(R.string.documents_for) + " " +
                                    title + " " +
                                    details.getResources().getString(R.string.with_tendex_link);

                            intent.putExtra("textShareStart", shareStart);

                            // The advertId extra is left out when the id is null, so the receiving
                            // screen must cope with its absence.
                            if (TenderDetails.advertResponse.getResult().getAdvertId() != null) {
                                intent.putExtra("advertId", TenderDetails.advertResponse.getResult().getAdvertId());
                            }

                            details.startActivity(intent);
                        }
                    }

                } else {
                    // Offline, the document list is not built at all.
                    DialogUtils.showMessage(details, details.getResources().getString(R.string.no_internet_connection));
                }

                break;
        }
    }
}
