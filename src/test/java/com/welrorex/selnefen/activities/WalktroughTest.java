/*
 * Robolectric tests of the four-slide walkthrough. The next button and horizontal swipes move
 * pageIndex. Skip or a click past the last slide starts StartMenu and finishes the screen. When
 * opened with the extra FromSettings "true", both paths go to Settings instead.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WalktroughTest extends AppTest {

    // A quick horizontal swipe over the slide, dx pixels long.
    private static void fling(Walktrough screen, float dx) {
        View.OnTouchListener listener = shadowOf(screen.rootLayout).getOnTouchListener();
        // A left swipe (negative dx) starts at x 400 and a right one at 100. With dx -200 the
        // events land at 400, 300 and 200, ten milliseconds apart.
        float x = dx < 0 ? 400 : 100;
        for (int step = 0; step <= 2; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(1000, 1000 + step * 10, action, x + step * dx / 2, 300, 0);
            // The events go straight to the root layout's touch listener, bypassing normal view
            // dispatch.
            listener.onTouch(screen.rootLayout, event);
            event.recycle();
        }
    }

    private static String next(Walktrough screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextAndFlingsMoveThroughFourSlidesThenTheMenuOpens() {
        Walktrough screen = Robolectric.buildActivity(Walktrough.class).setup().get();
        assertEquals(R.drawable.mobile1, shadowOf(screen.slideImage.getDrawable()).getCreatedFromResId());
        screen.nextButton.performClick();
        // pageIndex counts from 1, so one click on next gives 2.
        assertEquals(2, screen.pageIndex);
        fling(screen, -200);
        assertEquals(3, screen.pageIndex);
        fling(screen, 200);
        assertEquals(2, screen.pageIndex);
        fling(screen, -200);
        screen.nextButton.performClick();
        assertEquals(4, screen.pageIndex);
        // On the fourth slide the next button is relabelled with the ok text.
        assertEquals(screen.getString(R.string.ok_button), screen.nextButton.getText().toString());
        screen.nextButton.performClick();
        assertEquals(StartMenu.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void skipOpensTheMenuOrGoesBackToSettings() {
        Walktrough screen = Robolectric.buildActivity(Walktrough.class).setup().get();
        screen.skipButton.performClick();
        assertEquals(StartMenu.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        Intent intent = new Intent().putExtra("FromSettings", "true");
        Walktrough fromSettings = Robolectric.buildActivity(Walktrough.class, intent).setup().get();
        fromSettings.skipButton.performClick();
        assertEquals(Settings.class.getName(), next(fromSettings));
        // Starting on slide 1, three clicks reach slide 4 and the fourth click leaves it, which
        // also goes to Settings.
        for (int page = 1; page <= 4; page++) {
            fromSettings.nextButton.performClick();
        }
        assertEquals(Settings.class.getName(), next(fromSettings));
    }
}
