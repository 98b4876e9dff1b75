/*
 * Handles a click on one of the three bottom tabs of a TenderTabsActivity. Index 0 and index 1
 * open the Tenders screen on tenders or on qualifications. Any other index opens Settings. Each
 * branch marks its tab within owner.tabs, starts the target and then finishes the owner, so tab
 * screens replace one another instead of stacking. It relies on setupTabs having filled the tab
 * fields and the tabs array.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welrorex.selnefen.activities.Settings;
import com.welrorex.selnefen.activities.Tenders;

public final class TabClickListener implements View.OnClickListener {

    public final int index;
    public final TenderTabsActivity owner;

    public TabClickListener(TenderTabsActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:

                // Tenders tab
                owner.tendersTab.selectInGroup(owner.tabs);
                // The Intent is built from the owner's context field, so that field must be
                // assigned before any click.
                Intent tenders = new Intent(owner.context, Tenders.class);
                tenders.putExtra("typeOfActivity", "tenders");
                // Both extras are set on each Tenders intent, and this branch always opens the
                // materials list.
                tenders.putExtra("typeOfTenders", "materials");
                owner.startActivity(tenders);
                owner.finish();
                break;

            case 1:

                // Qualifications tab
                owner.qualificationsTab.selectInGroup(owner.tabs);
                Intent qualifications = new Intent(owner.context, Tenders.class);
                qualifications.putExtra("typeOfActivity", "qualifications");
                qualifications.putExtra("typeOfTenders", "materials");
                owner.startActivity(qualifications);
                owner.finish();
                break;

            default:

                // Settings tab
                owner.settingsTab.selectInGroup(owner.tabs);
                Intent settings = new Intent(owner.context, Settings.class);
                // Settings gets no extras, unlike the two Tenders branches.
                owner.startActivity(settings);
                owner.finish();
                break;
        }
    }
}
