/*
 * Turns touches into swipe actions for one owner, chosen by type. For 0 and 1 the owner is an
 * AdvertListAdapter whose context must be the Tenders or Auctions activity. For any other type the
 * owner is a Walktrough activity. Every touch goes to a GestureDetector whose SwipeGestureListener
 * holds this object and calls onSwipeRight on a rightward fling. A leftward fling calls
 * advancePage only when type is 2, so the two classes together move a walkthrough back and forth.
 */
package app.tenders.list;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.AppUtils;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.activities.Walktrough;

/**
 * Передаёт касания в GestureDetector; для списков тендеров и аукционов
 * перед этим скрывает клавиатуру.
 */
public final class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Read both here and by SwipeGestureListener. It fixes how owner is cast, and a mismatch
     * throws ClassCastException on the first touch or swipe.
     */
    public final int type;
    public final Object owner;
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Object owner, Context context, int type) {
        this.type = type;
        this.owner = owner;
        // type and owner are assigned first, so the gesture listener, which reads them back
        // through this object, never sees them unset.
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0:
                // The cast chain needs the adapter's context to be the Tenders activity itself.
                // Any other Context throws here.
                AdvertListAdapter tendersAdapter = (AdvertListAdapter) owner;
                Tenders tendersActivity = (Tenders) tendersAdapter.context;
                InputMethodManager tendersInput = (InputMethodManager) tendersActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View tendersFocus = tendersActivity.getCurrentFocus();
                // getCurrentFocus returns null when no view has focus, and then the keyboard is
                // left alone.
                if (tendersFocus != null) {
                    tendersInput.hideSoftInputFromWindow(tendersFocus.getWindowToken(), 0);
                }
                // SwipeGestureListener.onDown returns true, so the detector reports ACTION_DOWN as
                // consumed and the view keeps getting the rest of the gesture.
                return gestureDetector.onTouchEvent(event);
            case 1:
                AdvertListAdapter auctionsAdapter = (AdvertListAdapter) owner;
                Auctions auctionsActivity = (Auctions) auctionsAdapter.context;
                InputMethodManager auctionsInput = (InputMethodManager) auctionsActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View auctionsFocus = auctionsActivity.getCurrentFocus();
                if (auctionsFocus != null) {
                    auctionsInput.hideSoftInputFromWindow(auctionsFocus.getWindowToken(), 0);
                }
                return gestureDetector.onTouchEvent(event);
            default:
                // Walkthrough types skip the keyboard step and feed the detector directly.
                return handleTouch(v, event);
        }
    }

    public boolean handleTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Действие по жесту в зависимости от {@link #type}.
     * Типы 0 и 1: вызывают методы экрана тендеров или аукционов, если поиск не активен.
     * Иначе: переключает страницу обучающего экрана «назад».
     */
    public void onSwipeRight() {
        switch (type) {
            case 0:
                AdvertListAdapter tendersAdapter = (AdvertListAdapter) owner;
                Tenders tendersActivity = (Tenders) tendersAdapter.context;
                // The three calls run in this order only while searchClosed is false. With it
                // true, a right swipe does nothing.
                if (!tendersActivity.searchClosed) {
                    tendersActivity.showList();
                    tendersActivity.clearSearchQuery();
                    tendersActivity.closeSearch(true);
                }
                break;
            case 1:
                AdvertListAdapter auctionsAdapter = (AdvertListAdapter) owner;
                Auctions auctionsActivity = (Auctions) auctionsAdapter.context;
                // Same pattern for auctions, gated on searchActive being false.
                if (!auctionsActivity.searchActive) {
                    auctionsActivity.showResults();
                    auctionsActivity.clearSearch();
                    auctionsActivity.dismissSearch(true);
                }
                break;
            default:
                Walktrough slideActivity = (Walktrough) owner;
                // Page 1 is the floor, so a swipe there is ignored. The index drops before the
                // switch, so from page 3 it becomes 2 and shows mobile2 with language image 2. A
                // drop that lands outside 1 to 3, such as 5 to 4, changes only the counter.
                if (slideActivity.pageIndex != 1) {
                    slideActivity.pageIndex--;
                    switch (slideActivity.pageIndex) {
                        case 1:
                            slideActivity.slideImage.setImageResource(R.drawable.mobile1);
                            slideActivity.nextButton.setText(R.string.next);
                            slideActivity.setLanguageImage(AppUtils.getLanguage(), 1);
                            break;
                        case 2:
                            slideActivity.slideImage.setImageResource(R.drawable.mobile2);
                            slideActivity.nextButton.setText(R.string.next);
                            slideActivity.setLanguageImage(AppUtils.getLanguage(), 2);
                            break;
                        case 3:
                            slideActivity.slideImage.setImageResource(R.drawable.mobile3);
                            slideActivity.nextButton.setText(R.string.next);
                            slideActivity.setLanguageImage(AppUtils.getLanguage(), 3);
                            break;
                    }
                }
                break;
        }
    }

    public void doNothing() {
    }
}
