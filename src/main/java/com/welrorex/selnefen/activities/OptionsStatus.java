/*
 * Shows the status filter screen and keeps one ordered list of status tags per listing key, in
 * static state shared by every instance. The key is tendersType followed by procurementType, for
 * example "tenders" + "Services" gives "tendersServices". onCreate resolves the key from the
 * intent extras, fills the static statusKeys and statusLabels arrays either from the saved list or
 * from the default order active, modified, canceled, finished, and attaches
 * OptionsStatusClickListener objects with codes 0 to 5. getStatusList and resetStatusList read and
 * empty the same map from outside. The static initializer creates the seven keys before any of
 * them runs.
 */
package com.welrorex.selnefen.activities;

import app.listeners.OptionsStatusClickListener;
import app.listeners.TenderTabsActivity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrorex.selnefen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OptionsStatus extends TenderTabsActivity {
    /**
     * Four slots each, one per status, filled by position. Being static, they keep their contents
     * between screens, and a slot that is not overwritten keeps an earlier value.
     */
    public static final String[] statusKeys = new String[4];
    public static final String[] statusLabels = new String[4];

    public ImageButton backButton, activeButton, modifiedButton, canceledButton;
    public Button clearButton, applyButton;

    public TextView activeLabel, modifiedLabel, canceledLabel, finishedLabel;

    /**
     * Raw map from the concatenated key to an ArrayList of status tag strings. An empty list means
     * no saved order for that key.
     */
    public static final HashMap statusLists = new HashMap();

    public String tendersType, procurementType;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options_status_page);
        context = this;

        setupTabs("settings");

        // Defaults, used when the intent carries no extras. They give the key "tenders" + "".
        tendersType = "tenders";
        procurementType = "";

        backButton = findViewById(R.id.backBtnStatus);
        clearButton = findViewById(R.id.clearBtnStatus);
        activeLabel = findViewById(R.id.activeStatusLabel);
        modifiedLabel = findViewById(R.id.modifiedStatusLabel);
        canceledLabel = findViewById(R.id.canceledStatusLabel);
        finishedLabel = findViewById(R.id.finishedStatusLabel);
        ImageButton finishedButton = findViewById(R.id.FinishedStatusBtn);
        activeButton = findViewById(R.id.ActiveStatusBtn);
        modifiedButton = findViewById(R.id.ModifiedStatusBtn);
        canceledButton = findViewById(R.id.CanceledStatusBtn);
        applyButton = findViewById(R.id.applyBtnStatus);

        //Setup statuses
        if (getIntent().getStringExtra("tendersType") !=null){
            tendersType = getIntent().getStringExtra("tendersType");
        }

        if (getIntent().getStringExtra("procurementType") !=null){
            procurementType = getIntent().getStringExtra("procurementType");
        }




        // Logs every key and its list, for debugging only.
        for (Object entry : statusLists.entrySet()) {
            // Print the iterated elements:
            Map.Entry mapElement = (Map.Entry) entry;
            Log.d("sortDebug","Key : "+mapElement.getKey()+" Value : "+mapElement.getValue());
        }

        // A non-empty saved list sets both the keys and the visible labels. An empty one falls
        // back to the default order.
        if(!((ArrayList) statusLists.get(tendersType+procurementType)).isEmpty()){
            ArrayList savedStatusList = ((ArrayList) statusLists.get(tendersType+procurementType));
            // Slot k takes the k-th saved tag, so the list must hold no more than four entries.
            // Tags are lowercased, for example "Canceled" becomes "canceled".
            for(int k=0; k<savedStatusList.size(); k++){
                String statusTag = ((String)savedStatusList.get(k)).toLowerCase();
                statusKeys[k] = statusTag;
                String statusText="";
                // A tag matching none of the four names gets an empty label, though its lowercased
                // key is still stored.
                if(statusTag.equalsIgnoreCase("Active")){
                    statusText = getResources().getString(R.string.status_active);
                }else if(statusTag.equalsIgnoreCase("Modified")){
                    statusText = getResources().getString(R.string.status_modified);
                }else if(statusTag.equalsIgnoreCase("Canceled")){
                    statusText = getResources().getString(R.string.status_canceled);
                }else if(statusTag.equalsIgnoreCase("Finished")){
                    statusText = getResources().getString(R.string.status_finished);
                }
                statusLabels[k] = statusText;
            }
            // Labels are shown in slot order, so the saved order decides which text lands on which
            // row.
            activeLabel.setText(statusLabels[0]);
            modifiedLabel.setText(statusLabels[1]);
            canceledLabel.setText(statusLabels[2]);
            finishedLabel.setText(statusLabels[3]);
        }else{
            // Default order. This branch fills only the arrays. The four TextViews keep whatever
            // text the layout gives them.
            statusKeys[0] = "Active".toLowerCase();
            statusKeys[1] = "Modified".toLowerCase();
            statusKeys[2] = "Canceled".toLowerCase();
            statusKeys[3] = "Finished".toLowerCase();

            statusLabels[0] = getResources().getString(R.string.status_active);
            statusLabels[1] = getResources().getString(R.string.status_modified);
            statusLabels[2] = getResources().getString(R.string.status_canceled);
            statusLabels[3] = getResources().getString(R.string.status_finished);
        }

        // Codes: 0 to 2 are the active, modified and canceled buttons, 3 back, 4 clear, 5 apply.
        activeButton.setOnClickListener(new OptionsStatusClickListener(this, 0));
        modifiedButton.setOnClickListener(new OptionsStatusClickListener(this, 1));
        canceledButton.setOnClickListener(new OptionsStatusClickListener(this, 2));
        backButton.setOnClickListener(new OptionsStatusClickListener(this, 3));
        clearButton.setOnClickListener(new OptionsStatusClickListener(this, 4));
        applyButton.setOnClickListener(new OptionsStatusClickListener(this, 5));

    }

    /**
     * Returns the live list stored in the map, so changes made by callers show up on the next
     * onCreate. A key not in the map gives null.
     */
    public static ArrayList getStatusList(String tendersType, String procurementType){
        Log.d("statusDebug","key: "+tendersType+procurementType+" value: "+statusLists.get(tendersType+procurementType));

        return (ArrayList) statusLists.get(tendersType+procurementType);
    }

    /**
     * Replaces the list with a new empty one. The next onCreate for this key then takes the
     * default-order branch.
     */
    public static void resetStatusList(String tendersType, String procurementType){
        Log.d("statusDebug","key: "+tendersType+procurementType+" value: "+statusLists.get(tendersType+procurementType));
        statusLists.put(tendersType+procurementType, new ArrayList());
    }

    static {
        // Tenders and qualifications each get a Materials, Services and All key. Auctions get one
        // key with no procurement part.
        statusLists.put("tenders"+"Materials", new ArrayList());
        statusLists.put("tenders"+"Services", new ArrayList());
        statusLists.put("tenders"+"All", new ArrayList());

        statusLists.put("qualifications"+"Materials", new ArrayList());
        statusLists.put("qualifications"+"Services", new ArrayList());
        statusLists.put("qualifications"+"All", new ArrayList());

        statusLists.put("auctions", new ArrayList());
    }
}
