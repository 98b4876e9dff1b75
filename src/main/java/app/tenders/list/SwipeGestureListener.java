package app.tenders.list;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.welrorex.selnefen.activities.Walktrough;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeTouchListener touchListener;

    public SwipeGestureListener(SwipeTouchListener tenderTouchListener) {
        this.touchListener = tenderTouchListener;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        try {
            float rawY = motionEvent2.getRawY() - motionEvent.getRawY();
            float rawX = motionEvent2.getRawX() - motionEvent.getRawX();
            SwipeTouchListener tenderTouchListener = this.touchListener;
            // A fling counts as horizontal when |dx| is more than 5 px larger than |dy|. It also
            // needs |dx| and the x velocity above 5. For example, dx = -120 and dy = 30 give 90 >
            // 5, a leftward fling.
            if (Math.abs(rawX) - Math.abs(rawY) > 5.0f) {
                if (Math.abs(rawX) > 5.0f && Math.abs(f) > 5.0f) {
                    // A rightward fling calls onTapAction. A leftward fling advances the page only
                    // when the listener's type is 2.
                    if (rawX > 0.0f) {
                        tenderTouchListener.onTapAction();
                    } else {
                        switch (tenderTouchListener.type) {
                            case 2:
                                int i = Walktrough.startPage;
                                ((Walktrough) tenderTouchListener.owner).advancePage();
                                break;
                        }
                    }
                }
            } else if (Math.abs(rawY) > 5.0f && Math.abs(f2) > 5.0f) {
                if (rawY > 0.0f) {
                    tenderTouchListener.getClass();
                } else {
                    tenderTouchListener.getClass();
                }
            }
        } catch (Exception unused) {
        }
        // Any exception in the handling is swallowed, and the fling is always reported as
        // unconsumed.
        return false;
    }
}
