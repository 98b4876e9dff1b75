/*
 * Packs many unrelated deferred tasks into one Runnable. The kind fixed at construction picks a
 * branch in run(), and target is cast to the type that branch expects, so a mismatched pair fails
 * with ClassCastException. Kinds 0 to 3 finish filter or options activities, and 4 and 5 write to
 * the database on the IO scheduler. Kind 6 flushes a key-value store, 7 and 8 close or peek a
 * drawer, 12 loads the emoji font, and 15 dispatches process pause and stop. The remaining kinds
 * nudge library widgets, a navigation menu, a preference-backed queue and an uploader.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.FragmentManager;

import app.advert.DeviceRegistrationCallback;
import app.selnefen.dispatch.DeferredAction;
import app.selnefen.dispatch.DispatchRunnable;
import app.telemetry.CompositeHandler;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import runtime.NullChecks;
import com.welrorex.selnefen.activities.AuctionsFilters;
import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.TendersFilters;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.db.AdvertDaoImpl;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.db.models.DbSelectionLists;
import com.welrorex.selnefen.utils.ResourceUtil;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import crash.KeyValueStore;
import crashdata.KeyValueMap;
import crashdata.KeyValueWriter;
import crashio.WriterBinding;
import dragging.DragHelper;
import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import fileio.FileMapper;
import fontcompat.TypefaceFactory;
import fontcompat.FetchedFont;
import navmenu.MenuEntry;
import navmenu.MenuItemListener;
import completable.CompletableFromAction;
import platform.ScheduledSource;
import schedulers.AndroidSchedulers;
import androidx.emoji2.text.MetadataRepo;
import shared.ServiceIntentTask;
import runtime.CollectionHelpers;
import sheets.StateSettlingTask;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import workers.Schedulers;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads the emoji font for kind 12. Past the first null check, every path reports to
     * loader.callback under loader.lock, with metadata or with the error, and then calls
     * loader.cleanUp().
     */
    private final void loadEmojiTypeface() {
        FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader =
                (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
        synchronized (loader.lock) {
            // When the callback is already null, the method returns before fetching anything, so
            // cleanUp is not called on this path.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FetchedFont font = loader.retrieveFontInfo();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                // Acquires the lock once without doing further work.
                synchronized (loader.lock) {
                }
            }
            // Any result other than 0, including 2, becomes an exception that the catch below
            // reports through callback.n.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.fontProviderHelper;
                Context context = loader.context;
                helper.getClass();
                // helper.getClass() above throws only when helper is null. The typeface is built
                // from an array holding just the fetched font.
                Typeface typeface = TypefaceFactory.create(context, new FetchedFont[]{font}, 0);
                MappedByteBuffer buffer = FileMapper.mapFile(loader.context, font.uri);
                // Both the mapped file and the typeface are required; either one null ends in the
                // failure path.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new MetadataRepo(typeface, androidx.emoji2.text.MetadataListReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock, so a callback set to null after the
                // first check receives nothing.
                android.support.v4.media.session.a_2 callback = loader.callback;
                if (callback != null) {
                    callback.o(metadata);
                }
            }
            // loader.cleanUp() runs on both the success and the failure path.
            loader.cleanUp();
            return;
        } catch (Throwable error) {
            synchronized (loader.lock) {
                android.support.v4.media.session.a_2 callback = loader.callback;
                if (callback != null) {
                    callback.n(error);
                }
            }
            loader.cleanUp();
            return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 3 only finish the target activity. AuctionsOptionsClickListener posts
            // kind 1 with a one-second delay when apply runs offline.
            case 0:
                ((AuctionsFilters) this.target).finish();
                return;
            case 1:
                ((AuctionsOptions) this.target).finish();
                return;
            case 2:
                ((TendersFilters) this.target).finish();
                return;
            case 3:
                ((TendersOptions) this.target).finish();
                return;
            case 4:
                // Kind 4 wraps DeferredAction code 1, run against the database holder with the
                // list, in a Completable. ScheduledSource receives AndroidSchedulers.mainThread,
                // the chain is subscribed on Schedulers.IO, and CompositeHandler code 24 receives
                // the outcome. holder.getClass() throws early if no holder was returned.
                ArrayList list = (ArrayList) this.target;
                DatabaseHolder holder = DatabaseHolder.getInstance(ResourceUtil.instance);
                holder.getClass();
                new ScheduledSource(new CompletableFromAction(new DeferredAction(holder, 1, list)), AndroidSchedulers.mainThread(), 0)
                        .subscribeOn(Schedulers.IO).subscribe(new CompositeHandler(24, list));
                return;
            case 5:
                DbSelectionLists dbSelectionLists = (DbSelectionLists) this.target;
                DatabaseHolder listsHolder = DatabaseHolder.getInstance(ResourceUtil.instance);
                listsHolder.getClass();
                Log.d("dbList", "add all lists entered");
                // Kind 5 follows kind 4, but with action code 4 and handler code 25 for a
                // DbSelectionLists target.
                new ScheduledSource(new CompletableFromAction(new DeferredAction(listsHolder, 4, dbSelectionLists)),
                        AndroidSchedulers.mainThread(), 0)
                        .subscribeOn(Schedulers.IO).subscribe(new CompositeHandler(25, dbSelectionLists));
                return;
            case 6:
                KeyValueStore store = (KeyValueStore) this.target;
                Map<Object, Object> map = null;
                // Kind 6 clears pendingWrite first. Then, under the store lock, it copies the
                // entries only when the reference is marked, and resets the mark so the same
                // change is not written again. The write happens outside the lock with the
                // unmodifiable snapshot; an unmarked reference leaves map null and nothing is
                // written.
                store.pendingWrite.set(null);
                synchronized (store) {
                    if (store.mapReference.isMarked()) {
                        KeyValueMap keyValues = (KeyValueMap) store.mapReference.getReference();
                        synchronized (keyValues) {
                            map = Collections.unmodifiableMap(new HashMap(keyValues.entries));
                        }
                        AtomicMarkableReference reference = store.mapReference;
                        reference.set((KeyValueMap) reference.getReference(), false);
                    }
                }
                if (map != null) {
                    WriterBinding binding = store.writer;
                    ((KeyValueWriter) binding.writer).write((String) binding.name, map, store.internal);
                    return;
                }
                return;
            case 7:
                ((DrawerLayout) this.target).closeDrawers(false);
                return;
            case 8:
                // Kind 8 peeks a hidden drawer by sliding it edgeSize pixels into view. Example: a
                // left drawer 300 wide with edgeSize 20 has offset -300 and targetLeft -280. A
                // right drawer in a 1080-wide layout has offset 1080 and targetLeft 1060.
                DrawerDragCallback callback = (DrawerDragCallback) this.target;
                int edgeSize = callback.dragHelper.edgeSize;
                boolean leftGravity = callback.gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View drawerView = leftGravity ? drawerLayout.findDrawerWithGravity(Gravity.LEFT) : drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                int width = drawerLayout.getWidth();
                int offset = leftGravity ? drawerView != null ? -drawerView.getWidth() : 0 : width;
                int targetLeft = leftGravity ? edgeSize + offset : offset - edgeSize;
                if (drawerView != null) {
                    boolean peekLeft = leftGravity && drawerView.getLeft() < targetLeft;
                    boolean peekRight = !leftGravity && drawerView.getLeft() > targetLeft;
                    // Slides only when the drawer is hidden further than the peek position and
                    // drawerLayout.getDrawerLockMode returns 0 for it.
                    if ((peekLeft || peekRight) && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                        callback.dragHelper.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.findDrawerWithGravity(leftGravity ? Gravity.RIGHT : Gravity.LEFT);
                        if (otherDrawer != null) {
                            // The opposite drawer, if there is one, is passed to closeDrawer with true
                            // before the peek.
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // childrenCanceledTouch limits the ACTION_CANCEL dispatch to every child to
                        // the first peek. Later peeks skip it.
                        if (!drawerLayout.childrenCanceledTouch) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // One ACTION_CANCEL event at 0,0 is built, reused for every child and
                            // recycled once after the loop.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawerLayout.childrenCanceledTouch = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 10:
                // Kind 10 runs the target's pending runnable o once and sets it to null, so
                // running this task again does nothing.
                androidx.activity.k_2 owner = (androidx.activity.k_2) this.target;
                NullChecks.checkNotNull(owner, "this$0");
                Runnable runnable = owner.o;
                if (runnable != null) {
                    runnable.run();
                    owner.o = null;
                    return;
                }
                return;
            case 11:
                androidx.activity.o_2.a((androidx.activity.o_2) this.target);
                return;
            case 12:
                loadEmojiTypeface();
                return;
            case 13:
                // Kind 13 hands the saved state to the child manager through r.f, then nulls
                // savedFragmentState so a later run passes null.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                FragmentManager manager = fragment.childFragmentManager;
                Bundle state = fragment.savedFragmentState;
                manager.r.f(state);
                fragment.savedFragmentState = null;
                return;
            case 14:
                // Kind 14 throws when the target's collection n has any element, turning the
                // iterator into a Throwable through CollectionHelpers; an empty collection returns
                // normally.
                Iterator iterator = ((SpecialEffectsController) this.target).n.iterator();
                if (iterator.hasNext()) {
                    throw CollectionHelpers.toThrowable(iterator);
                }
                return;
            case 15:
                androidx.lifecycle.ProcessLifecycleOwner dispatcher =
                        (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                NullChecks.checkNotNull(dispatcher, "this$0");
                // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP is sent only when
                // startedCounter is 0 and pauseSent shows that pause was already sent.
                int counter = dispatcher.resumedCounter;
                androidx.lifecycle.LifecycleRegistry registry = dispatcher.registry;
                // Example: resumedCounter 0 and startedCounter 1 send only ON_PAUSE; both counters
                // 0 send ON_PAUSE and then ON_STOP. A nonzero resumedCounter with pauseSent
                // already true can still send ON_STOP.
                if (counter == 0) {
                    dispatcher.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (dispatcher.startedCounter == 0 && dispatcher.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    dispatcher.stopSent = true;
                    return;
                }
                return;
            case 16:
                ((com.google.android.material.timepicker.e) this.target).m();
                return;
            case 17:
                View view = (View) this.target;
                // Kind 17 asks the input method manager to show the soft keyboard for the target
                // view with SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 18:
                DeviceRegistrationCallback menuCallback = (DeviceRegistrationCallback) this.target;
                // Kind 18 forwards the stored menu entry and navigation view to the listener with
                // true; a null listener makes the task do nothing.
                MenuItemListener listener = (MenuItemListener) menuCallback.listener;
                if (listener != null) {
                    listener.onItemSelected((MenuEntry) menuCallback.menuEntry, (NavigationView) menuCallback.navigationView, true);
                    return;
                }
                return;
            case 19:
                AdvertDaoImpl advertDaoImpl = (AdvertDaoImpl) this.target;
                // Kind 19 serialises the queue while holding its lock, appending the separator
                // after every entry. Entries "a" and "b" with separator "," are stored as "a,b,"
                // under key. commit writes synchronously, and holding the lock keeps the queue
                // from changing mid-write.
                synchronized (((ArrayDeque) advertDaoImpl.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) advertDaoImpl.preferences).edit();
                    String key = (String) advertDaoImpl.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) advertDaoImpl.queue) {
                        builder.append(entry);
                        builder.append((String) advertDaoImpl.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 20:
                ServiceIntentTask task = (ServiceIntentTask) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // Kind 20 logs that intent processing took too long, then completes the task's
                // completion with null.
                task.completion.complete(null);
                return;
            case 21:
                Uploader uploader = (Uploader) this.target;
                uploader.getClass();
                // The upload work goes through eventStore.runCriticalSection rather than running
                // here.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(19, uploader);
                ((SQLiteEventStore) uploader.eventStore).runCriticalSection(dispatchRunnable);
                return;
            case 22:
                // Kind 22 clears pending and, while the drag helper still reports settling, calls
                // settle again with the same target state. Once settling stops, w is called with
                // targetState only when field u equals 2.
                StateSettlingTask settlingTask = (StateSettlingTask) this.target;
                settlingTask.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.v;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTask.settle(settlingTask.targetState);
                    return;
                }
                if (sideSheetBehavior.u == 2) {
                    sideSheetBehavior.w(settlingTask.targetState);
                    return;
                }
                return;
            case 23:
                ((EndIconDelegate) this.target).updateIcon(true);
                return;
            case 24:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) this.target;
                // Kind 24 reads the popup state once and uses that value for both the icon and
                // popupShowing, so the two agree.
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateIcon(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            default:
                ((TextInputLayout) this.target).q.requestLayout();
                return;
        }
    }
}
