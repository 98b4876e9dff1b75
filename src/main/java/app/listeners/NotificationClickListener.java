/*
 * Handles the notification-settings screen. Codes 0 and 1 close it. Code 2 sends the chosen option
 * to the server for the screen's advert type and procurement type, then closes the screen without
 * waiting; the reply goes to an AppHandler. Codes 3 and 4, and any other value, pick All, Chosen
 * or None, store that choice and pass the option views to selectExclusive on the picked option.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.advert.AdvertActions;
import app.advert.AppHandler;
import app.util.AppUtils;
import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.Notification;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.models.Notifications;

public final class NotificationClickListener implements
    View.OnClickListener
{

    /**
     * 0 and 1 close, 2 submits, 3 picks All, 4 picks Chosen, and any other value picks None.
     */
    public final int action;
    public final Notification notification;


    public NotificationClickListener(
        Notification notification, int action)
    {
        this.action = action;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view)
    {
        Notification notification = this.notification;
        switch (action)
        {
            case 0:
            {
                notification.finish();
                break;
            }
            case 1:
            {
                notification.finish();
                break;
            }
            case 2:
            {
                // The request body is built from the lower-cased option, so "Chosen" is sent as
                // "chosen".
                Notifications notifications = new Notifications(
                    notification.selectedOption.toLowerCase()
                );
                String advertLabel = "";
                // Maps the plural screen type to the singular label the request uses; any other
                // type leaves the label as "".
                switch (notification.type)
                {
                    case "auctions":
                        advertLabel = "auction";
                        break;
                    case "qualifications":
                        advertLabel = "qualification";
                        break;
                    case "tenders":
                        advertLabel = "tender";
                        break;
                }
                String notificationType = notification.procurementType.toLowerCase();
                Log.d("notificationDebug", "notifications options: " + notifications);
                // Touch is disabled before the request is queued; the AppHandler created with code
                // 4 receives the reply.
                AdvertActions.disableTouch(notification);
                calls.Call call = AdvertActions.api.updateNotifications(
                    AppUtils.getBearerToken(),
                    advertLabel,
                    notificationType,
                    notifications
                );
                Log.d("notificationDebug", "url: " + call.request().url);
                Log.d("notificationDebug", "body: " + call.request().body.toString());
                call.enqueue(new AppHandler(
                    notification,
                    4
                ));
                // The screen finishes right after enqueue, so the reply reaches the AppHandler
                // after the screen has started closing.
                notification.finish();
                break;
            }
            case 3:
            {
                // Tapping an option that is already selected does nothing, so the stored
                // preference is not written again.
                if(notification.allOption.selected)
                {
                    break;
                }
                notification.selectedOption = "All";
                // Auctions keep a single option with no procurement type; every other type stores
                // its option per type and procurement type.
                if (notification.type.equals("auctions"))
                {
                    AuctionsOptions.saveAuctionsOption("All");
                } else
                {
                    TendersOptions.saveFilterPreference(
                        notification.type,
                        notification.procurementType,
                        "All"
                    );
                }
                notification.allOption.selectExclusive(notification.optionViews);
                break;
            }
            case 4:
            {
                if(notification.chosenOption.selected)
                {
                    break;
                }
                notification.selectedOption = "Chosen";
                if (notification.type.equals("auctions"))
                {
                    AuctionsOptions.saveAuctionsOption("Chosen");
                } else
                {
                    TendersOptions.saveFilterPreference(
                        notification.type,
                        notification.procurementType,
                        "Chosen"
                    );
                }
                notification.chosenOption.selectExclusive(notification.optionViews);
                break;
            }
            default:
            {
                if(notification.noneOption.selected)
                {
                    break;
                }
                notification.selectedOption = "None";
                if (notification.type.equals("auctions"))
                {
                    AuctionsOptions.saveAuctionsOption("None");
                } else
                {
                    TendersOptions.saveFilterPreference(
                        notification.type,
                        notification.procurementType,
                        "None"
                    );
                }
                notification.noneOption.selectExclusive(notification.optionViews);
            }
        }
    }

}
