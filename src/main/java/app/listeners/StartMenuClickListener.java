package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welrorex.selnefen.activities.AboutActivity;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.FaqActivity;
import com.welrorex.selnefen.activities.StartMenu;
import com.welrorex.selnefen.activities.Tenders;

/**
 * One listener per start-menu entry. The action code given at construction decides which screen
 * opens.
 */
public final class StartMenuClickListener implements View.OnClickListener {

    public final int action;
    public final StartMenu menu;

    public StartMenuClickListener(StartMenu menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 open the Tenders screen on tenders and on qualifications.
        // Any code other than 0 to 3 opens the FAQ screen.
        switch (action) {
            case 0:

                // Tenders list - Materials tab
                Intent materialsIntent = new Intent(menu, Tenders.class);
                // Both extras are set on each Tenders intent.
                materialsIntent.putExtra("typeOfTenders", "materials");
                materialsIntent.putExtra("typeOfActivity", "tenders");
                menu.startActivity(materialsIntent);
                break;

            case 1:

                // Qualifications list - Materials tab
                Intent servicesIntent = new Intent(menu, Tenders.class);
                servicesIntent.putExtra("typeOfTenders", "materials");
                servicesIntent.putExtra("typeOfActivity", "qualifications");
                menu.startActivity(servicesIntent);
                break;

            case 2:

                // Auctions list
                menu.startActivity(new Intent(menu, Auctions.class));
                break;

            case 3:

                // About view
                menu.startActivity(new Intent(menu, AboutActivity.class));
                break;

            default:

                // FAQ view
                menu.startActivity(new Intent(menu, FaqActivity.class));
                break;
        }
    }
}
