/*
 * Shows an about screen with a back button, a tappable image and a vertical list of video entries.
 * onCreate finds the views and sets the list to a fixed size with nested scrolling off. It gives
 * both clickable views an AboutActivityClickListener with action code 0 for the back button and 1
 * for the image. onStart builds the list contents each time the screen becomes visible.
 */
package com.welrorex.selnefen.activities;

import app.listeners.AboutActivityClickListener;
import app.listeners.TenderTabsActivity;

import app.tenders.list.AboutAdapter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.AboutItem;

import java.util.ArrayList;

public class AboutActivity extends TenderTabsActivity {

    /**
     * Base action code: the back button gets it, and the image gets it plus one.
     */
    public static final int INITIAL_STATE = 0;

    public Button backButton;
    public ImageView aboutImage;
    public RecyclerView videosList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Stores this activity in the context field, which is not declared here and so comes from
        // TenderTabsActivity.
        context = this;

        backButton = findViewById(R.id.aboutBackButton);
        aboutImage = findViewById(R.id.aboutImage);

        videosList = findViewById(R.id.videosList);
        videosList.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        videosList.setLayoutManager(layoutManager);
        videosList.setNestedScrollingEnabled(false);

        backButton.setOnClickListener(new AboutActivityClickListener(this, INITIAL_STATE));
        aboutImage.setOnClickListener(new AboutActivityClickListener(this, INITIAL_STATE + 1));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Because this runs in onStart, each return to the screen replaces the adapter with a new
        // one built from the same two entries. Each entry holds a title resource, a text resource
        // and a video address.
        ArrayList<AboutItem> values = new ArrayList<>();
        values.add(new AboutItem(R.string.aboutVideo1Title, R.string.aboutVideo1Text, "https://www.youtube.com/watch?v=qwBcwHv1ao8&ab_channel=ExampleChannel"));
        values.add(new AboutItem(R.string.aboutVideo2Title, R.string.aboutVideo2Text, "https://www.youtube.com/watch?v=WtV5DE_kaw4&t=1s&ab_channel=ExampleChannel"));

        AboutAdapter adapter = new AboutAdapter(this, values);
        videosList.setAdapter(adapter);
    }
}
