/*
 * Turns fling gestures into swipe actions for a SwipeTouchListener. A horizontal fling that passes
 * small distance and speed thresholds calls onSwipeRight when it moves right, or advances a
 * Walktrough page when it moves left and the listener's type is 2.
 */
package app.tenders.list;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.welrorex.selnefen.activities.Walktrough;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeTouchListener touchListener;

    public SwipeGestureListener(SwipeTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the down event, which GestureDetector requires before it will
        // report the later fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        try {
            float dy = end.getRawY() - start.getRawY();
            float dx = end.getRawX() - start.getRawX();
            // Raw screen coordinates are used. A fling counts as horizontal only when |dx| exceeds
            // |dy| by more than 5; for example, dx -40 and dy 10 give 30, which is a leftward
            // fling.
            if (Math.abs(dx) - Math.abs(dy) > 5.0f) {
                if (Math.abs(dx) > 5.0f && Math.abs(velocityX) > 5.0f) {
                    // A rightward fling calls onSwipeRight. A leftward fling advances the page only
                    // when the listener's type is 2.
                    if (dx > 0.0f) {
                        touchListener.onSwipeRight();
                    } else {
                        switch (touchListener.type) {
                            case 2:
                                ((Walktrough) touchListener.owner).advancePage();
                                break;
                        }
                    }
                }
            } else if (Math.abs(dy) > 5.0f && Math.abs(velocityY) > 5.0f) {
                if (dy > 0.0f) {
                    touchListener.getClass();
                } else {
                    touchListener.getClass();
                }
            }
        } catch (Exception unused) {
        }
        // Returns false whether or not a swipe was handled, so the fling is not reported as
        // consumed.
        return false;
    }
}
