/*
 * Shows a three-choice notification setting (All, Chosen, None) for one listing type and
 * preselects the value already saved in default shared preferences. onCreate reads the type and
 * procurementType extras, builds the preference key from them, loads the stored choice, sets up
 * the settings tab, and wraps the three option views in ToggleOptionButton objects grouped in
 * optionViews. Every button gets a NotificationClickListener carrying this activity and its own
 * code. The final switch marks the stored choice and lets selectExclusive act on the whole group,
 * so optionViews must be built before it runs.
 */
package com.welrorex.selnefen.activities;

import app.listeners.NotificationClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.ToggleOptionButton;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

public class Notification extends TenderTabsActivity {

    /**
     * Starts as "Chosen", and the same value is the fallback for the preference lookup. It stays
     * "Chosen" when either extra is missing.
     */
    public String selectedOption = "Chosen";

    public String type, procurementType;

    public ImageButton closeButton;
    public Button confirmButton, backButton;
    public ToggleOptionButton allOption, chosenOption, noneOption;
    public ToggleOptionButton[] optionViews;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_page);
        context = this;


        // Both extras must be present, since the non-auction key uses both. With only one of them,
        // no preference is read.
        if(getIntent().getStringExtra("type")!=null && getIntent().getStringExtra("procurementType")!=null){
            type = getIntent().getStringExtra("type");
            procurementType = getIntent().getStringExtra("procurementType");

            // Auctions use the fixed key "nauctions" whatever procurementType holds. Other types
            // join both extras, for example type "tenders" and procurementType "Materials" give
            // "ntendersMaterials".
            if(type.equals("auctions")){
                    selectedOption = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("n"+"auctions","Chosen");
            }else {
                    selectedOption = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("n" + (type + procurementType), "Chosen");
            }
        }

        Log.d("notDebug","OptionSelected: "+selectedOption);

        setupTabs("settings");

        int normalTextColor = getResources().getColor(R.color.colorLightBlack);
        int selectedTextColor = getResources().getColor(R.color.colorGrey);

        closeButton = findViewById(R.id.closeBtn);
        confirmButton = findViewById(R.id.confirmBtn);
        backButton = findViewById(R.id.backButton);

        allOption = new ToggleOptionButton(this, R.id.allOption, normalTextColor, selectedTextColor, R.drawable.bg_radio_button_selected, R.drawable.bg_radio_button_unselected, 2);
        chosenOption = new ToggleOptionButton(this, R.id.chosenOption, normalTextColor, selectedTextColor, R.drawable.bg_radio_button_selected, R.drawable.bg_radio_button_unselected, 2);
        noneOption = new ToggleOptionButton(this, R.id.noneOption, normalTextColor, selectedTextColor, R.drawable.bg_radio_button_selected, R.drawable.bg_radio_button_unselected, 2);

        // Codes: 0 close, 1 back, 2 confirm. The three options below take 3, 4 and 5.
        closeButton.setOnClickListener(new NotificationClickListener(this, 0));
        confirmButton.setOnClickListener(new NotificationClickListener(this, 2));
        backButton.setOnClickListener(new NotificationClickListener(this, 1));

        // The group must exist before the switch below, because selectExclusive receives the whole
        // array.
        optionViews = new ToggleOptionButton[]{allOption, chosenOption, noneOption};

        allOption.setOnClickListener(new NotificationClickListener(this, 3));
        chosenOption.setOnClickListener(new NotificationClickListener(this, 4));
        noneOption.setOnClickListener(new NotificationClickListener(this, 5));

        // A stored value other than "All", "Chosen" or "None" matches no case, so no option is
        // marked as selected.
        switch(selectedOption){
            case "All":
                allOption.setSelected(true);
                allOption.selectExclusive(optionViews);
                break;
            case "Chosen":
                chosenOption.setSelected(true);
                chosenOption.selectExclusive(optionViews);
                break;
            case "None":
                noneOption.setSelected(true);
                noneOption.selectExclusive(optionViews);
                break;
        }
    }
}
