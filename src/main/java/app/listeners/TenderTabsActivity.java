/*
 * Base activity for screens with the three bottom tabs. setupTabs builds the tenders,
 * qualifications and settings toggle buttons, groups them in the tabs array and selects the one
 * named by activeTab. It then gives each button a TabClickListener whose index matches its slot in
 * the array. Subclasses must assign the context field before calling setupTabs, since every button
 * is built from it.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;

import com.welrorex.selnefen.R;

import app.tenders.list.ToggleOptionButton;

 public abstract class TenderTabsActivity extends ui.ActivityContext {

     public ToggleOptionButton tendersTab, qualificationsTab, settingsTab;
     public ToggleOptionButton[] tabs;
     public Context context;

     public final void setupTabs(String activeTab) {

         // The array order must match the TabClickListener indices: 0 for tenders, 1 for
         // qualifications and 2 for settings.
         tabs = new ToggleOptionButton[3];
         int tabTextColor = getResources().getColor(R.color.colorMedium);

         // All three tabs share white and the medium text colour and differ only in view id and
         // their two drawables.
         tendersTab = new ToggleOptionButton(context, R.id.tenders_tab_button, Color.WHITE, tabTextColor, R.drawable.tenders_inactive, R.drawable.tenders_active, 1);
         qualificationsTab = new ToggleOptionButton(context, R.id.qualifications_tab_button, Color.WHITE, tabTextColor, R.drawable.qualifications_inactive, R.drawable.qualifications_active, 1);
         settingsTab = new ToggleOptionButton(context, R.id.settings_tab_button, Color.WHITE, tabTextColor, R.drawable.settings_inactive, R.drawable.settings_active, 1);

         tabs[0] = tendersTab;
         tabs[1] = qualificationsTab;
         tabs[2] = settingsTab;

         // Only "tender", "qualification" and "settings" select a tab; any other string leaves
         // none selected. A null activeTab throws NullPointerException, since a switch on a String
         // dereferences it.
         switch (activeTab) {
             case "tender":
                 tendersTab.selectInGroup(tabs);
                 break;
             case "qualification":
                 qualificationsTab.selectInGroup(tabs);
                 break;
             case "settings":
                 settingsTab.selectInGroup(tabs);
                 break;
         }

         // Listeners are attached after the initial selection, so that selection starts no screen.
         tendersTab.setOnClickListener(new TabClickListener(this, 0));
         qualificationsTab.setOnClickListener(new TabClickListener(this, 1));
         settingsTab.setOnClickListener(new TabClickListener(this, 2));

     }

}
