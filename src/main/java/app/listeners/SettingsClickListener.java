/*
 * Routes taps on the settings screen. Code 0 opens the navigation drawer; codes 1 to 3 open the
 * tenders, qualifications or auctions options through AdvertActions; code 4 opens language
 * selection; any other value opens the walkthrough. The last two pass the extra "FromSettings" as
 * the string "true" rather than a boolean, so the receiving screen has to read it with
 * getStringExtra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.advert.AdvertActions;
import com.welrorex.selnefen.activities.SelectLanguage;
import com.welrorex.selnefen.activities.Settings;
import com.welrorex.selnefen.activities.Walktrough;

public final class SettingsClickListener implements
    View.OnClickListener
{

    /**
     * 0 drawer, 1 tenders options, 2 qualifications options, 3 auctions options, 4 language, and
     * any other value the walkthrough.
     */
    public final int action;
    public final Settings settings;


    public SettingsClickListener(
        Settings settings, int action)
    {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view)
    {
        Settings settings = this.settings;
        switch (action)
        {
            case 0:
            {
                settings.drawerLayout.open();
                break;
            }
            case 1:
            {
                AdvertActions.openTendersOptions(settings);
                break;
            }
            case 2:
            {
                AdvertActions.openQualificationsOptions(settings);
                break;
            }
            case 3:
            {
                AdvertActions.openAuctionsOptions(settings);
                break;
            }
            case 4:
            {
                Intent languageIntent = new Intent(settings, SelectLanguage.class);
                languageIntent.putExtra("FromSettings", "true");
                settings.startActivity(languageIntent);
                break;
            }
            default:
            {
                Intent walkthroughIntent = new Intent(settings, Walktrough.class);
                walkthroughIntent.putExtra("FromSettings", "true");
                settings.startActivity(walkthroughIntent);
            }
        }
    }

}
