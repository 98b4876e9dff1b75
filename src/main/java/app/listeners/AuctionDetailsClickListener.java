/*
 * Handles the buttons on the auction details screen, choosing the action from the type given at
 * construction. Types 0 and 1 close the screen, 2 selects the shown advert when the network is up,
 * 3 builds a multi-line share message, and any other value opens the document download screen with
 * the advert's documents. The branches for types other than 0 and 1 read the advert through the
 * static AuctionDetails.advertDetails, so that field must hold a loaded advert before such a click
 * arrives.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.AuctionDetails;
import com.welrorex.selnefen.activities.DocumentsDownload;
import com.welrorex.selnefen.models.AdvertDetailsResponse.Document;

import java.util.ArrayList;

import app.advert.AdvertActions;
import dialogs.DialogUtils;
import text.ShareTextUtils;
import app.util.AppUtils;

public final class AuctionDetailsClickListener implements View.OnClickListener {

  public final int type;
  public final AuctionDetails activity;

  public AuctionDetailsClickListener(AuctionDetails activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Only assigned and read inside the share branch.
    String url;
    switch (type) {
      case 0:
        {
          activity.finish();
          break;
        }
      case 1:
        {
          activity.finish();
          break;
        }
      case 2:
        {
          if (AppUtils.isNetworkAvailable(activity)) {
            // Hands the advert number, the id and the screen's static highlight flag to
            // AdvertActions.selectAdvert under the section key "auctions".
            AdvertActions.selectAdvert(
                    activity,
                    null,
                    AuctionDetails.advertDetails.getAdvert().getAdvertNumber(),
                    AuctionDetails.advertDetails.getAdvert().getId(),
                    AuctionDetails.isHighlighted,
                    "auctions",
                    true);
          } else {
            // Without a network the user only sees the error message, and nothing is selected.
            DialogUtils.showMessage(activity, activity.getResources().getString(R.string.network_error));
          }
          break;
        }
      case 3:
        {
          String shareText;
          // The full message is built only when both url and title exist; otherwise the else
          // branch shares an empty string.
          if (AuctionDetails.advertDetails.getAdvert().getUrl() != null
                  && AuctionDetails.advertDetails.getAdvert().getTitle() != null) {
            // Links that still contain the legacy host are rewritten to the portal host before
            // sharing, for example legacy-host.example/a/1 becomes portal-host.example/a/1;
            // replace changes every occurrence, not just the first.
            if (AuctionDetails.advertDetails.getAdvert().getUrl().contains("legacy-host.example")) {
              url =
                      AuctionDetails.advertDetails
                              .getAdvert()
                              .getUrl()
                              .replace("legacy-host.example", "portal-host.example");
            } else {
              url = AuctionDetails.advertDetails.getAdvert().getUrl();
            }
            // For now shareText holds the "/" placeholder used for each missing field; it is
            // overwritten with the full message further down.
            shareText = "/";
            String advertNumber =
                    AuctionDetails.advertDetails.getAdvert().getAdvertNumber() != null
                            ? AuctionDetails.advertDetails.getAdvert().getAdvertNumber()
                            : shareText;
            String title =
                    AuctionDetails.advertDetails.getAdvert().getTitle() != null
                            ? AuctionDetails.advertDetails.getAdvert().getTitle()
                            : shareText;
            // Status becomes a localized label through AppUtils.getStatusLabel, and the three
            // dates below go through AppUtils.formatDateTime; any null one shows as "/".
            String status =
                    AuctionDetails.advertDetails.getAdvert().getStatus() != null
                            ? AppUtils.getStatusLabel(
                            activity, AuctionDetails.advertDetails.getAdvert().getStatus())
                            : shareText;
            String startDate =
                    AuctionDetails.advertDetails.getAdvert().getStartDate() != null
                            ? AppUtils.formatDateTime(AuctionDetails.advertDetails.getAdvert().getStartDate())
                            : shareText;
            String endDate =
                    AuctionDetails.advertDetails.getAdvert().getEndDate() != null
                            ? AppUtils.formatDateTime(AuctionDetails.advertDetails.getAdvert().getEndDate())
                            : shareText;
            String lastModified =
                    AuctionDetails.advertDetails.getAdvert().getLastModified() != null
                            ? AppUtils.formatDateTime(AuctionDetails.advertDetails.getAdvert().getLastModified())
                            : shareText;
            String description =
                    AuctionDetails.advertDetails.getAdvert().getDescription() != null
                            ? AuctionDetails.advertDetails.getAdvert().getDescription()
                            : shareText;
            // A description made only of whitespace also becomes "/", so "   " is shared as "/".
            description = description.trim().isEmpty() ? shareText : description;
            // Produces a header line, the title with a colon, a blank line, then one "label value"
            // line per field, a blank line and the url label; the url itself is added in the next
            // step.
            shareText =
                    activity.getResources().getString(R.string.share_advert)
                            + "\n"
                            + title
                            + ":"
                            + "\n\n"
                            + activity.getResources().getString(R.string.advert_number)
                            + " "
                            + advertNumber
                            + "\n"
                            + activity.getResources().getString(R.string.status)
                            + " "
                            + status
                            + "\n"
                            + activity.getResources().getString(R.string.start_date)
                            + " "
                            + startDate
                            + "\n"
                            + activity.getResources().getString(R.string.end_date)
                            + " "
                            + endDate
                            + "\n"
                            + activity.getResources().getString(R.string.last_update)
                            + " "
                            + lastModified
                            + "\n"
                            + activity.getResources().getString(R.string.description)
                            + " "
                            + description
                            + "\n\n"
                            + activity.getResources().getString(R.string.advert_url)
                            + " ";
            // The url and a trailing newline go to ShareTextUtils.appendAll together with the text
            // built so far, and its result becomes the message.
            shareText = ShareTextUtils.appendAll(new StringBuilder(shareText), url, "\n");
          } else {
            shareText = "";
          }
          // Sharing goes ahead even when the message is empty.
          AppUtils.shareText(activity, shareText);
          break;
        }
      default:
        {
          if (AppUtils.isNetworkAvailable(activity)) {
            // A null document list shows a message instead; an empty list still opens the download
            // screen, just with empty lists.
            if (AuctionDetails.advertDetails.getAdvert().getDocuments() == null) {
              DialogUtils.showMessage(activity, activity.getResources().getString(R.string.msg_no_auction_documents));
            } else {
              // The cast requires getDocuments to return an ArrayList; any other List class throws
              // ClassCastException here.
              ArrayList list =
                      (ArrayList<Document>) AuctionDetails.advertDetails.getAdvert().getDocuments();
              ArrayList documentNames = new ArrayList();
              ArrayList documentUrls = new ArrayList();
              for (int i = 0; i < list.size(); i++) {
                // Documents lacking a name or a url are skipped as a pair, so names and urls stay
                // the same length and index-aligned for the receiving screen.
                if (((Document) list.get(i)).getDocumentName() != null
                        && ((Document) list.get(i)).getUrl() != null) {
                  documentNames.add(((Document) list.get(i)).getDocumentName());
                  documentUrls.add(((Document) list.get(i)).getUrl());
                }
              }
              Intent intent = new Intent(activity, DocumentsDownload.class);
              intent.putStringArrayListExtra("names", documentNames);
              intent.putStringArrayListExtra("urls", documentUrls);
              // A null title becomes "", which leaves two spaces in the sentence below.
              String textAdvert =
                      AuctionDetails.advertDetails.getAdvert().getTitle() != null
                              ? AuctionDetails.advertDetails.getAdvert().getTitle()
                              : "";
              // textShareStart carries one sentence made of three localized strings around the
              // title, joined by single spaces.
              intent.putExtra(
                      "textShareStart",
                      activity.getResources().getString(R.string.check_advert)
                              + " "
                              + activity.getResources().getString(R.string.are_you_interested_for)
                              + " "
                              + textAdvert
                              + " "
                              + activity.getResources()
                              .getString(R.string.want_to_submit_offer_and_you_are_best));
              // advertId is added only when present, so the receiving screen must handle its
              // absence.
              if (AuctionDetails.advertDetails.getAdvert().getId() != null) {
                intent.putExtra("advertId", AuctionDetails.advertDetails.getAdvert().getId());
              }
              activity.startActivity(intent);
            }
          } else {
            DialogUtils.showMessage(activity, activity.getResources().getString(R.string.network_error));
          }
          break;
        }
    }
  }
}
