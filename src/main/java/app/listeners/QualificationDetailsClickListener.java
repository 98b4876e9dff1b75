/*
 * Handles the buttons of the qualification details screen, reading the advert from the static
 * advertDetails and statusFlag. Codes 0 and 1 set Tenders.reloadPending and close the screen. Code
 * 2, when online, selects the advert through AdvertActions. Code 3 builds a multi-line text from
 * the advert's fields and hands it to the share helper. Any other code, when online, collects the
 * documents' names and URLs and opens the download screen with them.
 */
package app.listeners;

import static com.welrorex.selnefen.activities.QualificationDetails.advertDetails;
import static com.welrorex.selnefen.activities.QualificationDetails.statusFlag;

import android.content.Intent;
import android.view.View;

import app.advert.AdvertActions;
import app.dialogs.DialogUtils;
import app.util.AppUtils;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.DocumentsDownload;
import com.welrorex.selnefen.activities.QualificationDetails;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.models.AdvertDetailsResponse.Document;

import java.util.ArrayList;
import java.util.List;

public final class QualificationDetailsClickListener implements
    View.OnClickListener
{

    public final int action;
    public final QualificationDetails details;


    public QualificationDetailsClickListener(
        QualificationDetails details, int action)
    {
        this.action = action;
        this.details = details;
    }

    @Override
    public final void onClick(View view)
    {
        QualificationDetails details = this.details;
        switch (action)
        {
            case 0:
            {
                Tenders.reloadPending = true;
                details.finish();
                break;
            }
            case 1:
            {
                Tenders.reloadPending = true;
                details.finish();
                break;
            }
            case 2:
            {
                // With no network only the noInternet message is shown and the advert is not
                // selected.
                if (!AppUtils.isNetworkAvailable(details))
                {
                    DialogUtils.showMessage(
                        details,
                        details.getResources().getString(R.string.noInternet)
                    );
                    break;
                }
                // All advert values come from the static advertDetails, so getData() must return a
                // non-null object by the time this button is tapped.
                AdvertActions.selectAdvert(
                    details,
                    null,
                    advertDetails.getData().getNumber(),
                    advertDetails.getData().getAdvertId(),
                    statusFlag,
                    "qualifications",
                    true
                );
                break;
            }
            case 3:
            {
                // If the portal link or the title is null, text stays "" and that empty string is
                // still passed to shareText.
                String text = "";
                String portalLink;
                if (advertDetails.getData().getPortalLink() != null && advertDetails.getData().getTitle() != null)
                {
                    portalLink = advertDetails.getData().getPortalLink();
                    // One host name in the link is replaced with another before sharing; links
                    // that do not contain it are kept as they are.
                    if (portalLink.contains("legacy-portal.example"))
                    {
                        portalLink = portalLink.replace(
                            "legacy-portal.example",
                            "portal.example"
                        );
                    }
                    // Each field starts as "/" and is replaced only when the advert has a value,
                    // so missing data appears as "/" in the shared text.
                    String advertId = "/";
                    if (advertDetails.getData().getNumber() != null)
                    {
                        advertId = advertDetails.getData().getNumber();
                    }
                    String advertTitle = "/";
                    if (advertDetails.getData().getTitle() != null)
                    {
                        advertTitle = advertDetails.getData().getTitle();
                    }
                    String advertStatus = "/";
                    if (advertDetails.getData().getStatus() != null)
                    {
                        // Status and kind are converted to display labels and the three dates are
                        // formatted, while number, ordered, value, region and description are used
                        // exactly as stored.
                        advertStatus = AppUtils.getStatusLabel(
                            details,
                            advertDetails.getData().getStatus()
                        );
                    }
                    String advertOrdered = "/";
                    if (advertDetails.getData().getOrdered() != null)
                    {
                        advertOrdered = advertDetails.getData().getOrdered();
                    }
                    String advertOpened = "/";
                    if (advertDetails.getData().getOpened() != null)
                    {
                        advertOpened = AppUtils.formatDateTime(
                            advertDetails.getData().getOpened()
                        );
                    }
                    String advertDeadline = "/";
                    if (advertDetails.getData().getDeadline() != null)
                    {
                        advertDeadline = AppUtils.formatDateTime(
                            advertDetails.getData().getDeadline()
                        );
                    }
                    String advertClosed = "/";
                    if (advertDetails.getData().getClosed() != null)
                    {
                        advertClosed = AppUtils.formatDateTime(
                            advertDetails.getData().getClosed()
                        );
                    }
                    String advertValue = "/";
                    if (advertDetails.getData().getRequestedValue() != null)
                    {
                        advertValue = advertDetails.getData().getRequestedValue();
                    }
                    String advertKind = "/";
                    if (advertDetails.getData().getKind() != null)
                    {
                        advertKind = AppUtils.getTypeLabel(
                            details,
                            advertDetails.getData().getKind()
                        );
                    }
                    String advertRegion = "/";
                    if (advertDetails.getData().getRegion() != null)
                    {
                        advertRegion = advertDetails.getData().getRegion();
                    }
                    String advertDescription = "/";
                    if (advertDetails.getData().getDescription() != null)
                    {
                        advertDescription = advertDetails.getData().getDescription();
                    }
                    String shownDescription = advertDescription;
                    // A description made only of whitespace is also shown as "/", since the check
                    // above handled only null; "   " becomes "/".
                    if (advertDescription.trim().isEmpty())
                    {
                        shownDescription = "/";
                    }
                    // The text is the head line, the title followed by a colon and a blank line,
                    // one "label value" line for each field, a blank line and the portal link. A
                    // title T therefore starts the text as head, newline, "T:", then two newlines.
                    text = details.getResources().getString(
                        R.string.detailsMessageHead
                    ) + "\n" + advertTitle + ":\n\n" + details.getResources().getString(
                        R.string.number
                    ) + " " + advertId + "\n" + details.getResources().getString(
                        R.string.status
                    ) + " " + advertStatus + "\n" + details.getResources().getString(
                        R.string.ordered
                    ) + " " + advertOrdered + "\n" + details.getResources().getString(
                        R.string.opened
                    ) + " " + advertOpened + "\n" + details.getResources().getString(
                        R.string.deadline
                    ) + " " + advertDeadline + "\n" + details.getResources().getString(
                        R.string.closed
                    ) + " " + advertClosed + "\n" + details.getResources().getString(
                        R.string.requestedValue
                    ) + " " + advertValue + "\n" + details.getResources().getString(
                        R.string.kind
                    ) + " " + advertKind + "\n" + details.getResources().getString(
                        R.string.region
                    ) + " " + advertRegion + "\n" + details.getResources().getString(
                        R.string.description
                    ) + " " + shownDescription + "\n\n" + details.getResources().getString(R.string.portalLink) + " " + portalLink + "\n";
                }
                AppUtils.shareText(details, text);
                break;
            }
            default:
            {
                if (AppUtils.isNetworkAvailable(details))
                {
                    // A null document list shows documentsMissing; an empty list still opens the
                    // download screen, just with no entries.
                    if (advertDetails.getData().getDocuments() == null)
                    {
                        DialogUtils.showMessage(
                            details,
                            details.getResources().getString(R.string.documentsMissing)
                        );
                    } else
                    {
                        List<Document> documents = advertDetails.getData().getDocuments();
                        ArrayList<String> names = new ArrayList<>();
                        ArrayList<String> urls = new ArrayList<>();
                        // Documents missing a name or a URL are skipped as a whole, so names and
                        // urls stay the same length and index i of one matches index i of the
                        // other.
                        for (int i = 0; i < documents.size(); i++)
                        {
                            if (
                                documents.get(i).getDocumentName() != null &&
                                    documents.get(i).getUrl() != null
                            )
                            {
                                names.add(documents.get(i).getDocumentName());
                                urls.add(documents.get(i).getUrl());
                            }
                        }
                        Intent intent = new Intent(
                            details,
                            DocumentsDownload.class
                        );
                        intent.putStringArrayListExtra(
                            "names",
                            names
                        );
                        intent.putStringArrayListExtra(
                            "urls",
                            urls
                        );
                        // A null title leaves an empty title inside the share prefix.
                        String title = "";
                        if (advertDetails.getData().getTitle() != null)
                        {
                            title = advertDetails.getData().getTitle();
                        }
                        // The prefix joins the download title, the underline text, the advert
                        // title and accessibleUnder with single spaces.
                        intent.putExtra(
                            "textShareStart",
                            details.getResources().getString(R.string.downloadComponentTitle) + " " +
                                details.getResources().getString(R.string.informationUnderlining) + " " +
                                title +
                                " " + details.getResources().getString(
                                R.string.accessibleUnder
                            )
                        );
                        // advertId is added only when present, so the intent may lack this extra.
                        if (advertDetails.getData().getAdvertId() != null)
                        {
                            intent.putExtra(
                                "advertId",
                                advertDetails.getData().getAdvertId()
                            );
                        }
                        details.startActivity(intent);
                    }
                } else
                {
                    DialogUtils.showMessage(
                        details,
                        details.getResources().getString(R.string.noInternet)
                    );
                }
            }

        }
    }

}
