/*
 * Drives the FAQ screen under Robolectric. A device is registered so the app holds a token, and
 * the language preference is set to Serbian Latin before the activity is built and set up. The
 * test then checks the first row's title, that every answer starts collapsed, and that clicking
 * one row's container opens only that row's answer box.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FaqActivityTest extends AppTest {

    @Test
    public void entriesShowInTheCurrentLanguageAndATapExpandsOne() throws IOException {
        SelectLanguageTest.registerDevice("faq-device");
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("language", "sr_Latn_RS").commit();
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        // The rows arrive asynchronously, so the test polls until four children exist; reading
        // rows any earlier would find an empty list.
        waitFor(() -> faq.faqList.getChildCount() == 4);
        assertNull(faq.findViewById(R.id.tenders_tab_button));
        View row = faq.faqList.getChildAt(0);
        assertEquals("Kako da izaberem oglas?", ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.row_answer_box).getVisibility());

        row.findViewById(R.id.row_container).performClick();
        // Row 0 is fetched again after the click instead of reusing row, so the checks see
        // whatever view the list now holds at that position.
        View expanded = faq.faqList.getChildAt(0);
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.row_answer_box).getVisibility());
        assertEquals(View.GONE, faq.faqList.getChildAt(1).findViewById(R.id.row_answer_box).getVisibility());
        TextView answer = expanded.findViewById(R.id.row_text);
        assertTrue(answer.getText().toString().startsWith("Dodirnite čiodu"));
    }
}
