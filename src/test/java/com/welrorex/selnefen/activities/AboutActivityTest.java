/*
 * Checks that the About screen lists two video rows, has no bottom tab button, and shows the
 * second video's title from resources. Tapping that row must start a view intent for the video's
 * link.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutActivityTest extends AppTest {

    @Test
    public void twoRowsAndATapOpensTheVideo() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // setup() has laid out the list, so both rows are children by now.
        assertEquals(2, about.videosList.getChildCount());
        // no bottom tabs: this screen does not set them up
        assertNull(about.findViewById(R.id.tenders_tab_button));
        TextView title = about.videosList.getChildAt(1).findViewById(R.id.row_title);
        assertEquals(about.getString(R.string.aboutVideo2Title), title.getText().toString());

        // The click goes to row_container inside the row, where the tap is handled.
        about.videosList.getChildAt(1).findViewById(R.id.row_container).performClick();
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("www.youtube.com", view.getData().getHost());
        // The "v" query parameter carries the video's id.
        assertEquals("WtV5DE_kaw4", view.getData().getQueryParameter("v"));
    }
}
